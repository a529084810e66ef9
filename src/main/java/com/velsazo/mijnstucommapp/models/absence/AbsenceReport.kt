/*
 * Serializable absence record; every field is nullable and defaults to null, and both dates are
 * kept as strings.
 */
package com.velsazo.mijnstucommapp.models.absence

import java.io.Serializable

data class AbsenceReport(
    val reportedBy: String? = null,
    val description: String? = null,
    val present: Boolean? = null,
    val allowed: Boolean? = null,
    val startDate: String? = null,
    val endDate: String? = null
) : Serializable
