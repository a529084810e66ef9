package com.velsazo.mijnstucommapp.models.jobs.filter

import com.google.gson.annotations.SerializedName

/**
 * One filter as received; the @SerializedName keys give the serialized field names, and options and
 * sliderConfiguration stay null when the payload leaves them out.
 */
data class VacancyFilter(
    /** The name of this vacancy filter */
    @SerializedName("name") val name: String,

    /** The title displayed for this vacancy filter */
    @SerializedName("title") val title: String,

    /** The type of filter */
    @SerializedName("type_definition") val typeDefinition: String,

    /** List of options for this filter, if any */
    @SerializedName("options") var options: List<VacancyFilterOption>? = null,

    /** The slider configuration if any */
    @SerializedName("slider_configuration") var sliderConfiguration: SliderConfiguration? = null
)
