package com.velsazo.mijnstucommapp.models.talent

import java.io.Serializable

/**
 * How the student wants a company to contact them about a match: the contact (type and value)
 * and, for phone contacts, the preferred time of day.
 */
data class VacancyContact(
    val contact: Contact,
    val appointmentPreference: IDName?
) : Serializable
