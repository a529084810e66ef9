/*
 * A read-only course entry whose name, short name, type and result stay text as received. getTests
 * hands out the stored array itself, so a caller that changes it changes the course.
 */
package com.velsazo.mijnstucommapp.models.studyprogress;

import java.io.Serializable;

/**
 * A course of a study programme in the study progress, with its tests.
 */
public final class Course implements Serializable {
    private String name;
    private String shortName;
    private String type;
    private String result;
    private Test[] tests;

    public final String getName() {
        return this.name;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getType() {
        return this.type;
    }

    public final String getResult() {
        return this.result;
    }

    public final Test[] getTests() {
        return this.tests;
    }
}
