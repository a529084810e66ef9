/*
 * Gson-filled check-in record. The status is a plain String, so any value the backend sends
 * parses, and setStatus is its only mutable part.
 */
package com.velsazo.mijnstucommapp.models.check_in;

import java.io.Serializable;

/**
 * A check-in of the student to a space; status is a RegistrationStatus name and changes locally when the check-in expires.
 */
public final class SpaceRegistration implements Serializable {
    private int id;
    private Space space;
    private String status;

    public final int getId() {
        return this.id;
    }

    public final Space getSpace() {
        return this.space;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
