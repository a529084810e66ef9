/*
 * A mutable pair of strings. Both fields have setters and start null, so a new KeyValue has no key
 * and no value until they are set.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import java.io.Serializable;

/**
 * One option of the timetable subscription wizard: a key and its value, both strings.
 */
public final class KeyValue implements Serializable {
    private String key;
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
