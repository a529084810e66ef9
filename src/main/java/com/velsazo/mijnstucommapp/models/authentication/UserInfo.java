/*
 * Gson-filled profile of the signed-in user. Snake_case JSON keys map through SerializedName and
 * the rest map by field name. Missing keys leave the strings and tags null.
 */
package com.velsazo.mijnstucommapp.models.authentication;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as /user/info gives it; role, current visibility and tags decide which config modules show.
 */
public final class UserInfo implements Serializable {
    private String username;
    @SerializedName("student_number")
    private String studentNumber;
    private String role;
    @SerializedName("current_visibility")
    private String currentVisibility;
    @SerializedName("id_token")
    private String idToken;
    @SerializedName("notifications_unread")
    private int notificationsUnread;
    /**
     * Each Tag holds one type with its values; the list is null when the reply has no tags key.
     */
    private List<Tag> tags;

    public final String getUsername() {
        return this.username;
    }

    public final String getStudentNumber() {
        return this.studentNumber;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getCurrentVisibility() {
        return this.currentVisibility;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final int getNotificationsUnread() {
        return this.notificationsUnread;
    }

    public final List<Tag> getTags() {
        return this.tags;
    }
}
