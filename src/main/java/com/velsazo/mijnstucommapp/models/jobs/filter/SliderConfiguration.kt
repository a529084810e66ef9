package com.velsazo.mijnstucommapp.models.jobs.filter

import x7.c_2

/**
 * Configuration for a slider filter option.
 */
data class SliderConfiguration(
    @c_2("min_value") val minValue: Int = 0,

    @c_2("max_value") val maxValue: Int = 100,

    @c_2("step_value") val stepValue: Int = 1
)
