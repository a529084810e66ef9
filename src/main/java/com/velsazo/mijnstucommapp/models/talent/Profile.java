/*
 * An immutable holder for the talent hash and the answers, which are keyed by an int per wizard
 * step. The constructor keeps the given SparseArray itself, so later changes to that array show in
 * the profile.
 */
package com.velsazo.mijnstucommapp.models.talent;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.List;

/**
 * The talent profile the wizard submits: the talent hash and the chosen answers per wizard step
 * (TalentProfileSerializer writes it as JSON).
 */
public final class Profile implements Serializable {
    private final String talentHash;

    private final SparseArray<List<Answer>> answers;

    public Profile(String talentHash, SparseArray<List<Answer>> answers) {
        this.talentHash = talentHash;
        this.answers = answers;
    }

    public final String getTalentHash() {
        return this.talentHash;
    }

    public final SparseArray<List<Answer>> getAnswers() {
        return this.answers;
    }
}
