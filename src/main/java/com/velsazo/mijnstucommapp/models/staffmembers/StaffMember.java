/*
 * Serializable data holder for one staff member, filled from JSON by Gson, where the JSON key
 * "photo" fills the image field. It exposes getters for every field but setters only for the
 * abbreviation, the two name parts and the id. Two derived strings are built from the fields: the
 * full name and the toString summary.
 */
package com.velsazo.mijnstucommapp.models.staffmembers;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class StaffMember implements Serializable {
    private String abbreviation;
    private String academy;
    private String email;
    private List<String> faculties;
    private String firstName;
    private int id;
    /**
     * Gson reads and writes this field under the JSON key "photo", not "image".
     */
    @SerializedName("photo")
    private String image;
    private String lastName;
    private List<String> offices;
    private String phone;
    private StaffmemberStatus status;

    public final String getAbbreviation() {
        return this.abbreviation;
    }

    public final String getAcademy() {
        return this.academy;
    }

    public final String getEmail() {
        return this.email;
    }

    public final List<String> getFaculties() {
        return this.faculties;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * Joins with one space and does no null check, so a missing last name gives "Ann null".
     */
    public final String getFullName() {
        return this.firstName + " " + this.lastName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final List<String> getOffices() {
        return this.offices;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final StaffmemberStatus getStatus() {
        return this.status;
    }

    public final void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String toString() {
        // For example, "Ann Lee (AL) is " followed by the status's own toString, or "null" when
        // the status is unset.
        return getFullName() + " (" + this.abbreviation + ") is " + this.status;
    }
}
