/*
 * Groups a list of vacancy filters under one category name.
 */
package com.velsazo.mijnstucommapp.models.jobs.filter

/**
 * When no filters are given, filters is an empty list, never null.
 */
data class VacancyFilterCategory(
    val name: String,
    val filters: List<VacancyFilter> = emptyList()
)
