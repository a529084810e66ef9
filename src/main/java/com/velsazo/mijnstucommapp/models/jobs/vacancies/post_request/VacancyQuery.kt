/*
 * Pairs a Filter with a free-text keyword to form one vacancy search.
 */
package com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request

/**
 * Both fields have defaults, so VacancyQuery() builds an unfiltered query.
 */
data class VacancyQuery(
    val filter: Filter = Filter(),
    val keyword: String = ""
) : java.io.Serializable
