/*
 * A read-only record of a filed support issue; every field has a getter and none has a setter.
 * getAttachments returns the stored list itself, which is null unless it was filled in.
 */
package com.velsazo.mijnstucommapp.models.student_support;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A support issue the student filed: its text, when it was made, its status and the addresses of its attachments.
 */
public final class Issue implements Serializable {
    private String title;
    private String description;
    /**
     * Kept as text; nothing here parses it into a date.
     */
    private String createdAt;
    private String status;
    private ArrayList<String> attachments;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final ArrayList<String> getAttachments() {
        return this.attachments;
    }
}
