package com.velsazo.mijnstucommapp.models.jobs.filter

import com.google.gson.annotations.SerializedName

/**
 * Represents an option within a vacancy filter.
 */
data class VacancyFilterOption(
    /**
     * The ID of the option.
     */
    @SerializedName("id") val id: Int,

    /**
     * The description of the option.
     */
    @SerializedName("value") val description: String
)
