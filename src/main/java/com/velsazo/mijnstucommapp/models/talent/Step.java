/*
 * One wizard step, read through getters. Only the possible answers can be replaced afterwards,
 * through setPossibleAnswers, which swaps the whole list reference. The step id and the searchable
 * flag are boxed, so either may be null and must be checked before unboxing. The answer type
 * decides how the answers are offered.
 */
package com.velsazo.mijnstucommapp.models.talent;

import java.io.Serializable;
import java.util.List;

/**
 * One step of the talent wizard: its question, how it is answered (answerType "radio", "checkbox", ...), its category and the answers to choose from.
 */
public final class Step implements Serializable {
    private Integer currentStepId;
    private String question;
    private String answerType;
    private String categoryName;
    private Boolean searchable;
    private List<Answer> possibleAnswers;

    public final Integer getCurrentStepId() {
        return this.currentStepId;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getAnswerType() {
        return this.answerType;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final Boolean getSearchable() {
        return this.searchable;
    }

    public final List<Answer> getPossibleAnswers() {
        return this.possibleAnswers;
    }

    public final void setPossibleAnswers(List<Answer> possibleAnswers) {
        this.possibleAnswers = possibleAnswers;
    }
}
