/*
 * Wraps the component list. getComponents returns the stored list itself, which is null unless it
 * was filled in.
 */
package com.velsazo.mijnstucommapp.models.studyprogress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer of /studyprogress/{examProgram}: the programme's components.
 */
public final class StudyProgramWrapper implements Serializable {
    private ArrayList<StudyProgram> components;

    public final ArrayList<StudyProgram> getComponents() {
        return this.components;
    }
}
