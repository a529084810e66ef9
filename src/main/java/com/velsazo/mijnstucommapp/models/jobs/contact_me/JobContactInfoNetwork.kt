/*
 * Serializable network form of contact details, where Gson maps snake_case JSON keys to fields and
 * only the appointment preference may be null.
 */
package com.velsazo.mijnstucommapp.models.jobs.contact_me

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class JobContactInfoNetwork(
    @SerializedName("contact_option") val contactOption: String,
    @SerializedName("contact_value") val contact: String,
    @SerializedName("appointment_preference") val appointmentPreference: String? = null,
): Serializable
