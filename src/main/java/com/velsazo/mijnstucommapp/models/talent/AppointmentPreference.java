/*
 * Fixed set of appointment time preferences, each tied to an integer value. The companion turns an
 * optional integer id into an IDName pair of that value and the constant's name. The static method
 * on the enum forwards to the companion.
 */
package com.velsazo.mijnstucommapp.models.talent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AppointmentPreference {
    NO_PREFERENCE(0),
    MORNING(1),
    AFTERNOON(2),
    END_AFTERNOON(3);

    public static final Companion Companion = new Companion(null);
    private final int value;

    AppointmentPreference(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null id or -1 gives null, and a matching value gives its own pair, so 2 gives (2,
         * "AFTERNOON"). Any other number, such as 7, falls back to the NO_PREFERENCE pair (0,
         * "NO_PREFERENCE").
         */
        public final IDName getTalentIDNameById(Integer id) {
            if (id == null || id.intValue() == -1) {
                return null;
            }
            for (AppointmentPreference appointmentPreference : AppointmentPreference.values()) {
                if (appointmentPreference.getValue() == id.intValue()) {
                    return new IDName(appointmentPreference.getValue(), appointmentPreference.name());
                }
            }
            return new IDName(NO_PREFERENCE.getValue(), NO_PREFERENCE.name());
        }
    }

    /**
     * Static entry point that forwards the id unchanged to the companion instance.
     */
    public static final IDName getTalentIDNameById(Integer id) {
        return Companion.getTalentIDNameById(id);
    }
}
