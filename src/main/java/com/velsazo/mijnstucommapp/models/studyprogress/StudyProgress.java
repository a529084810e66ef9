/*
 * A read-only summary of one study in which every field stays text. Points, minimum points and
 * average result are not parsed here. Code that compares them must first turn them into numbers
 * and allow a decimal comma, as in "12,5" for twelve and a half.
 */
package com.velsazo.mijnstucommapp.models.studyprogress;

import java.io.Serializable;

/**
 * The progress of one study: its points against the minimum, the average result, and the exam programme whose courses the detail shows. Numbers come as text (a decimal comma is allowed).
 */
public final class StudyProgress implements Serializable {
    private String study;
    private String longName;
    private String description;
    private String examProgram;
    private String points;
    private String minimumPoints;
    private String averageResult;

    public final String getStudy() {
        return this.study;
    }

    public final String getLongName() {
        return this.longName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getExamProgram() {
        return this.examProgram;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getMinimumPoints() {
        return this.minimumPoints;
    }

    public final String getAverageResult() {
        return this.averageResult;
    }
}
