/*
 * Gson-filled page whose title and description come from the JSON keys of the same names; either
 * is null when absent.
 */
package com.velsazo.mijnstucommapp.models.content;

import java.io.Serializable;

/**
 * A content page of the support API (disclaimer, privacy statement, ...): a title and its text.
 */
public final class Content implements Serializable {
    private String title;
    private String description;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }
}
