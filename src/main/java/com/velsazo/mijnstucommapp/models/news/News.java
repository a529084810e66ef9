/*
 * A news item whose fields Gson fills from JSON, with serialized names mapping some keys to
 * fields. Its identity rests only on its numeric id: equals and hashCode both ignore every other
 * field.
 */
package com.velsazo.mijnstucommapp.models.news;

import java.io.Serializable;
import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

public class News implements Serializable {

    private int id;

    private String url;

    @SerializedName(
            value = "highlight"
    )
    private boolean isHighlighted;

    private final String title;

    @SerializedName(
            value = "categories"
    )
    private String[] category;

    private final String subTitle;

    private String description;

    private String imageUrl;

    private String datePublished;

    @SerializedName(
            value = "updated_at"
    )
    private String dateUpdated;

    private String author;

    /**
     * Title and subtitle start as empty strings, so an instance built here has non-null values for
     * both.
     */
    public News() {
        this.title = "";
        this.subTitle = "";
    }

    public final int getId() {
        return this.id;
    }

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

    public final String getDateUpdated() {
        return this.dateUpdated;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns the array itself, so a caller that changes it also changes this item.
     */
    public final String[] getCategory() {
        return this.category;
    }

    public final boolean isHighlighted() {
        return this.isHighlighted;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals, so equal items always share a hash.
        return Arrays.hashCode(new Object[]{this.id});
    }

    @Override
    public boolean equals(Object o) {
        // Items with the same id are equal whatever their other fields hold; instanceof also
        // accepts subclasses of News.
        return o instanceof News && this.id == ((News)o).id;
    }
}
