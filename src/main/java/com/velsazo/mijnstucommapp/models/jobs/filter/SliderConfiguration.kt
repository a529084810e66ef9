package com.velsazo.mijnstucommapp.models.jobs.filter

import com.google.gson.annotations.SerializedName

/**
 * Configuration for a slider filter option.
 */
data class SliderConfiguration(
    @SerializedName("min_value") val minValue: Int = 0,

    @SerializedName("max_value") val maxValue: Int = 100,

    @SerializedName("step_value") val stepValue: Int = 1
)
