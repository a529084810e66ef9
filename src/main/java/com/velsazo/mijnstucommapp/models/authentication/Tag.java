/*
 * Gson-filled user tag. Its type and values keys are used unchanged, and values is null, not
 * empty, when its key is missing.
 */
package com.velsazo.mijnstucommapp.models.authentication;

import java.io.Serializable;
import java.util.List;

/**
 * A tag of the signed-in user: a type and its values, which become visibility entries "type=value".
 */
public final class Tag implements Serializable {
    private String type;
    private List<String> values;

    public final String getType() {
        return this.type;
    }

    public final List<String> getValues() {
        return this.values;
    }
}
