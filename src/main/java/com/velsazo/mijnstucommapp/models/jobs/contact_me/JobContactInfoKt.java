/*
 * Converts a JobContactInfo into a JobContactInfoNetwork, turning null contact fields into empty
 * strings and the preference enum into its string value.
 */
package com.velsazo.mijnstucommapp.models.jobs.contact_me;

import kotlin.jvm.internal.Intrinsics;

public final class JobContactInfoKt {
    public static final JobContactInfoNetwork toJobContactInfoNetwork(JobContactInfo jobContactInfo) {
        Intrinsics.checkNotNullParameter(jobContactInfo, "<this>");
        // A null contact option or contact becomes an empty string, so the network object always
        // receives non-null values for both.
        String contactOption = jobContactInfo.getContactOption();
        if (contactOption == null) {
            contactOption = "";
        }

        String contact = jobContactInfo.getContact();
        if (contact == null) {
            contact = "";
        }

        ContactPreference appointmentPreference = jobContactInfo.getAppointmentPreference();
        // Only the preference may stay null: with no preference set, null is passed on, not the
        // value of NO_PREFERENCE.
        String appointmentPreferenceValue = appointmentPreference != null ? appointmentPreference.getValue() : null;
        return new JobContactInfoNetwork(contactOption, contact, appointmentPreferenceValue);
    }
}
