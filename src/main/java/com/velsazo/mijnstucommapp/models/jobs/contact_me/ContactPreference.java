/*
 * Times of day a contact may be preferred, each with the string that toJobContactInfoNetwork
 * passes on as the appointment preference.
 */
package com.velsazo.mijnstucommapp.models.jobs.contact_me;

public enum ContactPreference {
    NO_PREFERENCE("no_preference"),
    MORNING("morning"),
    AFTERNOON("afternoon"),
    END_AFTERNOON("end_afternoon");

    private final String value;

    private ContactPreference(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
