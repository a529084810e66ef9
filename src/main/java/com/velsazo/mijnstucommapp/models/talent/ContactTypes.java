/*
 * Maps each way of contact to a fixed int id. UNKNOWN holds 0 and WEB holds 4, both outside the
 * three contact-me choices.
 */
package com.velsazo.mijnstucommapp.models.talent;

/**
 * The ways a company can be contacted about a match; each constant carries the contact type id.
 * The ids follow the order of the contact-me choices (1 phone, 2 e-mail, 3 WhatsApp).
 */
public enum ContactTypes {
    UNKNOWN(0),
    PHONE(1),
    EMAIL(2),
    WHATS_APP(3),
    WEB(4);

    private final int value;

    private ContactTypes(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
