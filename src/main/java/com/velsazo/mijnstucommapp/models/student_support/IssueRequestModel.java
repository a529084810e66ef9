/*
 * Mutable form data for a new support issue, changed field by field as the user edits and then
 * sent as one object. Every field is a String, the category id included. The report-issue view
 * model starts description and attachment as empty strings.
 */
package com.velsazo.mijnstucommapp.models.student_support;

import java.io.Serializable;

/**
 * What the report-issue form sends: title, description, the chosen category's id and an optional attachment (a local file path).
 */
public final class IssueRequestModel implements Serializable {
    private String title;
    private String description;
    /**
     * The text form of Category.getId(), written with String.valueOf.
     */
    private String categoryId;
    private String attachment;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final String getAttachment() {
        return this.attachment;
    }

    public final void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
