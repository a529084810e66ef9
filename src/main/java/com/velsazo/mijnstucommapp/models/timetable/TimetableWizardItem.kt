/*
 * Mutable holder for a wizard step's title, options and results.
 */
package com.velsazo.mijnstucommapp.models.timetable

data class TimetableWizardItem(
    var title: String? = null,
    var options: ArrayList<KeyValue>? = null,
    var results: ArrayList<SearchResult>? = null
)
