/*
 * Gson-filled floor entry; title and image take their JSON keys unchanged and are null when
 * absent.
 */
package com.velsazo.mijnstucommapp.models.campus_map;

import java.io.Serializable;

/**
 * One floor of a campus building: its title and the map image shown for it.
 */
public final class Floor implements Serializable {
    private String title;
    private String image;

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }
}
