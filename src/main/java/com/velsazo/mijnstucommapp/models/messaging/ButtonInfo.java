/*
 * Gson-filled button data: description is the label and url the target, and both are null when
 * absent.
 */
package com.velsazo.mijnstucommapp.models.messaging;

import java.io.Serializable;

/**
 * The optional button of a status message: its text and the page it opens.
 */
public final class ButtonInfo implements Serializable {
    private String description;
    private String url;

    public final String getDescription() {
        return this.description;
    }

    public final String getUrl() {
        return this.url;
    }
}
