/*
 * Gson-filled building from the campus map data. The floors list keeps the order of the JSON array
 * and is null when the key is missing.
 */
package com.velsazo.mijnstucommapp.models.campus_map;

import java.io.Serializable;
import java.util.List;

/**
 * A campus building as the campus map asset lists it, with its floors from bottom to top.
 */
public final class Building implements Serializable {
    private String title;
    private String subtitle;
    private List<Floor> floors;

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List<Floor> getFloors() {
        return this.floors;
    }
}
