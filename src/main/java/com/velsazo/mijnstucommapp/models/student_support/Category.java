/*
 * A read-only id and name pair. The report-issue screen sends the id as text and uses the name as
 * the issue's title.
 */
package com.velsazo.mijnstucommapp.models.student_support;

import java.io.Serializable;

/**
 * A category a support issue can be filed under.
 */
public final class Category implements Serializable {
    private int id;
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
