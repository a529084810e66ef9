/*
 * Gson-filled pair of a channel name and its value; name is a free string, so any channel the
 * backend sends parses.
 */
package com.velsazo.mijnstucommapp.models.contacts;

import java.io.Serializable;

/**
 * One way to reach a contact: the type name ("email", "phone", ...) and the address or number.
 */
public final class ContactType implements Serializable {
    private String name;
    private String value;

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
