/*
 * Ways a job contact can be made, each with an integer id; NO_CONTACT_OPTION_SELECTED uses -65,
 * outside the 1 to 4 range the other options use.
 */
package com.velsazo.mijnstucommapp.models.jobs.contact_me;

public enum ContactOptions {
    NO_CONTACT_OPTION_SELECTED(-65),
    TELEPHONE(1),
    EMAIL(2),
    WHATS_APP(3),
    WEB_APPLY_LINK(4);

    private final int id;

    private ContactOptions(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
