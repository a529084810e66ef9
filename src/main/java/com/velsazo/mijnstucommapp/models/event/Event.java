/*
 * Gson-filled calendar event. Every field maps by its own name, so the JSON keys are camelCase,
 * such as subTitle and imageUrl. The datePublished value stays a raw string for the caller to
 * parse.
 */
package com.velsazo.mijnstucommapp.models.event;

import java.io.Serializable;

/**
 * An event of the events calendar, shown like a news item.
 */
public final class Event implements Serializable {
    private String title;
    private String subTitle;
    private String description;
    private String imageUrl;
    private String datePublished;

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getDatePublished() {
        return this.datePublished;
    }
}
