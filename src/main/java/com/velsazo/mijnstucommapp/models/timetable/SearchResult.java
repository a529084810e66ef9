/*
 * A read-only search hit with an id, a name and a boxed flag. The flag may be null, so callers
 * must check it before unboxing.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import java.io.Serializable;

/**
 * A timetable found by the subscription search; hasTimetableOptions tells whether the wizard asks for options before subscribing.
 */
public final class SearchResult implements Serializable {
    private String id;
    private String name;
    private Boolean hasTimetableOptions;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getHasTimetableOptions() {
        return this.hasTimetableOptions;
    }
}
