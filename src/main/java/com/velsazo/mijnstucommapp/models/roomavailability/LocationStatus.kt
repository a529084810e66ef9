/*
 * Availability state with nullable from and until times; Gson fills availability from the JSON key
 * name.
 */
package com.velsazo.mijnstucommapp.models.roomavailability

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LocationStatus(
    @field:SerializedName("name") val availability: Availability?,
    val from: String?,
    val until: String?,
) : Serializable
