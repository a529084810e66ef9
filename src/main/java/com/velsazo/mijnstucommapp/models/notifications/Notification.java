/*
 * Gson-filled notification centre entry with its nested type. Fields map by name, triggerDate
 * stays a raw string, and a missing read flag reads false.
 */
package com.velsazo.mijnstucommapp.models.notifications;

import java.io.Serializable;

/**
 * A message of the notification centre; type says what it links to (with contentItemId the item, if any) and read whether the user opened it.
 */
public final class Notification implements Serializable {
    private int id;
    private String title;
    private String description;
    private String triggerDate;
    private boolean read;
    /**
     * An Integer, so null means the notification links to no item, which keeps it apart from an id
     * of 0.
     */
    private Integer contentItemId;
    private NotificationType type;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTriggerDate() {
        return this.triggerDate;
    }

    public final boolean getRead() {
        return this.read;
    }

    public final Integer getContentItemId() {
        return this.contentItemId;
    }

    public final NotificationType getType() {
        return this.type;
    }

    /**
     * The kind of a notification: its channel id (see NotificationChannelType) and its label.
     */
    public static final class NotificationType implements Serializable {
        /**
         * A primitive, so a missing id reads 0; name is the label text.
         */
        private int id;
        private String name;

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }
    }
}
