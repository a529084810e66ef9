package com.velsazo.mijnstucommapp.models.roomavailability

import java.io.Serializable

import x7.c_2

/**
 * All three values may be null, so a status can lack availability or either time bound.
 */
data class LocationStatus(
    @field:c_2("name") val availability: Availability?,
    val from: String?,
    val until: String?,
) : Serializable
