/*
 * Gson-filled page item. The type is a plain String, so a type the app does not know still parses;
 * link and content are separate keys, and any field may be null.
 */
package com.velsazo.mijnstucommapp.models.content;

import java.io.Serializable;

/**
 * One item of a dynamic content page; type tells how it shows and what a tap does (heading, subheading, text, image, link, page, email, phone, address, ...).
 */
public final class DynamicContentItem implements Serializable {
    private String type;
    private String title;
    private String content;
    private String link;

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getLink() {
        return this.link;
    }
}
