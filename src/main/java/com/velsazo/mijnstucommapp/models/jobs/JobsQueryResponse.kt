/*
 * Carries one job search result: featured and regular vacancy lists, loading, success and error
 * flags, and the current and total page counts.
 */
package com.velsazo.mijnstucommapp.models.jobs

import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem

data class JobsQueryResponse(
    val featuredJobs: List<VacancyListItem>? = null,
    val jobs: List<VacancyListItem>? = null,
    val isLoading: Boolean,
    val isSuccessful: Boolean,
    val containsError: Boolean,
    val paginationCurrentPage: Int = 0,
    val paginationTotalPages: Int = 0
)
