package app.jobs

import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem

/**
 * Immutable state of the jobs overview: the featured and regular lists, whether featured jobs are
 * shown, and the paging position. The Kotlin form of JobsData.java: the overview view model builds
 * and copies it with named arguments.
 */
data class JobsData(
    val showFeaturedJobsSection: Boolean,
    val featuredJobs: List<VacancyListItem>?,
    val jobs: List<VacancyListItem>?,
    val currentJobsPage: Int,
    val totalJobsPages: Int
)
