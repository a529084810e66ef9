/*
 * Carries a space's reminder data through an alarm intent. CheckInNotificationReceiver parses it
 * back with Gson and uses id as both the request code and the notification id.
 */
package com.velsazo.mijnstucommapp.models.check_in;

import java.io.Serializable;

/**
 * What a check-in reminder alarm carries (as JSON in its intent action): the space's id and title and how many seconds after check-in to remind.
 */
public final class CheckInNotificationData implements Serializable {
    private int id;
    private String title;
    /**
     * An Integer, so null (no reminder) stays apart from 0.
     */
    private Integer notificationFrequency;

    /**
     * No-argument constructor that Gson uses to build an instance before it fills the fields.
     */
    public CheckInNotificationData() {
    }

    public CheckInNotificationData(int id, String title, Integer notificationFrequency) {
        this.id = id;
        this.title = title;
        this.notificationFrequency = notificationFrequency;
    }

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
