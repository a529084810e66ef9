/*
 * Gson-filled message shown to the user. The buttonInfo field is null when the JSON has no button,
 * so a null check tells whether a button exists.
 */
package com.velsazo.mijnstucommapp.models.messaging;

import java.io.Serializable;

/**
 * A message the backend puts before the user (at login or in the app), with an optional button.
 */
public final class StatusMessage implements Serializable {
    private String title;
    private String description;
    private ButtonInfo buttonInfo;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }
}
