package com.velsazo.mijnstucommapp.models.jobs.filter

import x7.c_2

/**
 * Represents an option within a vacancy filter.
 */
data class VacancyFilterOption(
    /**
     * The ID of the option.
     */
    @c_2("id") val id: Int,

    /**
     * The description of the option.
     */
    @c_2("value") val description: String
)
