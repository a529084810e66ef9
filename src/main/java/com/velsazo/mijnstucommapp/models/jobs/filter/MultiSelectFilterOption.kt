package com.velsazo.mijnstucommapp.models.jobs.filter

/**
 * Represents a multi-select filter option with an associated section title.
 */
data class MultiSelectFilterOption(

    /** The title of the section this multi-select option belongs to. */
    var sectionTitle: String,

    /** The list of currently selected options. Defaults to an empty list. */
    var selectedOptions: MutableList<Int> = mutableListOf()
)
