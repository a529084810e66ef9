/*
 * Kinds of filter control, checkbox or slider, each with its matching type string.
 */
package com.velsazo.mijnstucommapp.models.jobs.filter;

public enum VacancyFilterTypes {
    CHECKBOX("checkbox"),
    SLIDER("slider");

    private final String type;

    private VacancyFilterTypes(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
