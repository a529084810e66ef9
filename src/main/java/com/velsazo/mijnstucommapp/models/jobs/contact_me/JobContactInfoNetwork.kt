package com.velsazo.mijnstucommapp.models.jobs.contact_me

import java.io.Serializable

import x7.c_2

/**
 * Serialized field names are snake case; only the appointment preference may be omitted.
 */
data class JobContactInfoNetwork(
    @c_2("contact_option") val contactOption: String,
    @c_2("contact_value") val contact: String,
    @c_2("appointment_preference") val appointmentPreference: String? = null,
): Serializable
