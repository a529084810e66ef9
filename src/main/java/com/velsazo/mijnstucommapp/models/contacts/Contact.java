/*
 * Gson-filled contact entry. All fields take their JSON keys unchanged, and each ContactType in
 * contactTypes pairs one channel with its address or number.
 */
package com.velsazo.mijnstucommapp.models.contacts;

import java.io.Serializable;
import java.util.List;

/**
 * A contact person or department of the student's study, with the ways to reach them.
 */
public final class Contact implements Serializable {
    private String name;
    private String title;
    private String type;
    private String abbreviation;
    private String photo;
    /**
     * Null, not empty, when the reply has no contactTypes key; its order is that of the JSON
     * array.
     */
    private List<ContactType> contactTypes;

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getAbbreviation() {
        return this.abbreviation;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final List<ContactType> getContactTypes() {
        return this.contactTypes;
    }
}
