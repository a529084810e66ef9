package com.velsazo.mijnstucommapp.models.student_support;

import java.io.Serializable;

/**
 * A category a support issue can be filed under.
 */
public final class Category implements Serializable {
    private String name;

    public final String getName() {
        return this.name;
    }
}
