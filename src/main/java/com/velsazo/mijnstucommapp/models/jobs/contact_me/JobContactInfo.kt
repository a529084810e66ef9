/*
 * Holds contact choice, value and appointment preference, all optional.
 */
package com.velsazo.mijnstucommapp.models.jobs.contact_me

data class JobContactInfo(
    val contactOption: String? = null,
    val contact: String? = null,
    val appointmentPreference: ContactPreference? = null
)
