/*
 * Gson-filled exam record with no SerializedName, so each JSON key equals the field name. Times
 * and the registration deadline stay raw strings for the caller to parse.
 */
package com.velsazo.mijnstucommapp.models.examregistration;

import java.io.Serializable;

/**
 * One exam the student can register for or is registered to; field names are the JSON keys.
 */
public final class ExamRegistration implements Serializable {
    private String id;
    private String name;
    private String code;
    private String course;
    private String period;
    /**
     * A primitive, so a missing attempt reads 0.
     */
    private int attempt;
    private String location;
    private String notes;
    private String reason;
    private String startTime;
    private String endTime;
    private String endDateRegistration;
    /**
     * False when absent; its getter keeps the field name, getDeregistrationable.
     */
    private boolean deregistrationable;
    /**
     * Gson leaves this null when the key is missing and when the JSON holds a name that is not an
     * ExamStatus constant.
     */
    private ExamStatus status;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCourse() {
        return this.course;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final int getAttempt() {
        return this.attempt;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEndDateRegistration() {
        return this.endDateRegistration;
    }

    public final boolean getDeregistrationable() {
        return this.deregistrationable;
    }

    public final ExamStatus getStatus() {
        return this.status;
    }
}
