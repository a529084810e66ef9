/*
 * Three plain constants that carry no data of their own.
 */
package com.velsazo.mijnstucommapp.models.survey;

/**
 * Where the user stands with a survey: not answered yet, answered, or put off.
 */
public enum SurveyState {
    OPEN,
    COMPLETED,
    SKIPPED
}
