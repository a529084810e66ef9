/*
 * A read-only pair of texts. The result is kept as given and is not parsed as a number.
 */
package com.velsazo.mijnstucommapp.models.studyprogress;

import java.io.Serializable;

/**
 * One test of a course in the study progress: its description and result.
 */
public final class Test implements Serializable {
    private String description;
    private String result;

    public final String getDescription() {
        return this.description;
    }

    public final String getResult() {
        return this.result;
    }
}
