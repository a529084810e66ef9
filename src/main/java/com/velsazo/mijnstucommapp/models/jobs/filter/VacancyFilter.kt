package com.velsazo.mijnstucommapp.models.jobs.filter

import x7.c_2

/**
 * One filter as received; the c_2 keys give the serialized field names, and options and
 * sliderConfiguration stay null when the payload leaves them out.
 */
data class VacancyFilter(
    /** The name of this vacancy filter */
    @c_2("name") val name: String,

    /** The title displayed for this vacancy filter */
    @c_2("title") val title: String,

    /** The type of filter */
    @c_2("type_definition") val typeDefinition: String,

    /** List of options for this filter, if any */
    @c_2("options") var options: List<VacancyFilterOption>? = null,

    /** The slider configuration if any */
    @c_2("slider_configuration") var sliderConfiguration: SliderConfiguration? = null
)
