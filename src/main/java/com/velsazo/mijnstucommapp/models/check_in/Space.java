/*
 * Gson-filled check-in space. The notificationFrequency field is an Integer, so a missing value
 * reads null rather than 0, and the id is a primitive that reads 0 when absent.
 */
package com.velsazo.mijnstucommapp.models.check_in;

import java.io.Serializable;

/**
 * A space the student can check in to by QR code; notificationFrequency is the reminder delay in seconds, null for no reminder.
 */
public final class Space implements Serializable {
    private int id;
    private String title;
    private Integer notificationFrequency;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getNotificationFrequency() {
        return this.notificationFrequency;
    }
}
