/*
 * Feedback question kinds, each paired with the string that getQuestionType compares against a
 * question's type.
 */
package com.velsazo.mijnstucommapp.models.feedback;

public enum QuestionTypes {
    RADIO_BUTTONS("radio"),
    CHECKBOX("checkbox"),
    STARS("stars"),
    OPEN_QUESTION("text"),
    UNDEFINED_TYPE("undefined");

    private final String type;

    private QuestionTypes(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
