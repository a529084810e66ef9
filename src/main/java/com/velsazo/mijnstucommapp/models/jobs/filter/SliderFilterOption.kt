package com.velsazo.mijnstucommapp.models.jobs.filter

/**
 * Represents a slider filter with its title and range.
 */
data class SliderFilterOption(
    /**
     * The title of the section in which this slider filter is displayed.
     */

    val sectionTitle: String,
    /**
     * The minimum value of the slider range.
     */
    val minValue: Int,
    /**
     * The maximum value of the slider range.
     */
    val maxValue: Int,
)
