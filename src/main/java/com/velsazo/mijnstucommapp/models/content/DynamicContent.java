/*
 * Gson-filled page that holds its items in JSON array order. The items list is null when the key
 * is missing, so callers see null, not an empty list.
 */
package com.velsazo.mijnstucommapp.models.content;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic content page (or FAQ group): its title and its items in order.
 */
public final class DynamicContent implements Serializable {
    private String title;
    private List<DynamicContentItem> items;

    public final String getTitle() {
        return this.title;
    }

    public final List<DynamicContentItem> getItems() {
        return this.items;
    }
}
