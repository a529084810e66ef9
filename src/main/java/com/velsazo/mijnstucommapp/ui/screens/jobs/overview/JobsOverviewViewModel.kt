package com.velsazo.mijnstucommapp.ui.screens.jobs.overview

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.data.config.ConfigProviderJobs
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem
import com.velsazo.mijnstucommapp.models.talent.Match
import app.jobs.JobsData
import app.jobs.JobsEmptyState
import app.repository.JobsRepository
import app.ui.NavigationViewModel
import app.ui.UiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class JobsOverviewViewModel(
    private val configProvider: ConfigProviderJobs,
    private val jobsRepository: JobsRepository
) : NavigationViewModel(){
    val matches = MediatorLiveData<List<Match>>()

    /**
     * Each placeholder is matched by name to its string resource. The value is 0 when there is no
     * placeholder or its name is unknown.
     */
    val placeholderDescriptionResId: StateFlow<Int>
        get() = state.map { uiState ->
            when (uiState.placeHolder?.name) {
                JobsEmptyState.SERVER_ISSUE.name -> R.string.job_overview_empty_state_server_issue
                JobsEmptyState.NO_DATA_FOUND.name -> R.string.job_overview_empty_state_no_jobs_found
                JobsEmptyState.NO_DATA_FOUND_BASED_ON_FILTERS.name -> R.string.job_overview_empty_state_no_jobs_found_based_on_filters
                JobsEmptyState.NO_INTERNET.name -> R.string.job_overview_empty_state_no_internet
                else -> 0
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * The screen starts in LOADING with no data until the first fetch answers.
     */
    private val mutableState = MutableStateFlow(UiState<JobsData>(UiState.State.LOADING))
    val state: StateFlow<UiState<JobsData>> = mutableState

    private var isPaginating = false

    private val showFeaturedJobs = configProvider.showFeaturedJobsSection()

    init {
        fetchJobs()
        observeInternetAvailability()
    }

    private fun fetchJobsByPage(page: Int) {
        // This is set before launching so that a second loadNextPage call, made before the
        // coroutine starts, already sees a request in flight.
        isPaginating = true
        viewModelScope.launch {
            jobsRepository.getJobsByPage(page).collectLatest { response ->
                if (response.isSuccessful) {
                    val newJobs = response.jobs.orEmpty()
                    val currentState = mutableState.value
                    val currentJobs = currentState.data?.jobs.orEmpty()
                    // New jobs are appended to the ones already loaded. Example: 10 jobs on page 1
                    // plus 10 from page 2 give 20 jobs, with the current page now 2. If the state
                    // holds no data, as in a placeholder state, the page result is not stored.
                    mutableState.value = currentState.copy(data = currentState.data?.copy(jobs = currentJobs + newJobs, currentJobsPage = response.paginationCurrentPage, totalJobsPages = response.paginationTotalPages))
                }
                // The flag follows the response's loading status rather than its success, so it
                // clears once loading stops, even after a failed page, and lets loadNextPage try
                // again.
                isPaginating = response.isLoading
            }
        }
    }

    fun loadNextPage() {
        val currentState = state.value.data ?: return
        // Example: on page 2 of 5 this requests page 3. On the last page, or while a page is
        // loading, it does nothing.
        if (currentState.currentJobsPage < currentState.totalJobsPages && !isPaginating) {
            fetchJobsByPage(currentState.currentJobsPage + 1)
        }
    }

    fun retry() {
        // The state goes back to LOADING before fetching, so the previous placeholder is cleared
        // right away.
        mutableState.value = UiState(UiState.State.LOADING)
        fetchJobs()
    }

    override fun resetPlaceHolder() {
        // The placeholder flag is cleared before refetching, and the fetch result sets the new
        // state.
        placeHolderFlag.value = false
        fetchJobs()
    }

    private fun fetchJobs() {
        viewModelScope.launch {
            jobsRepository.getJobs(showFeaturedJobs).collectLatest { jobsResponse ->
                if(jobsResponse.isSuccessful) {
                    // Either list being non-empty counts as data. When both are null or empty, the
                    // filters placeholder is shown, while the lists are still kept in data.
                    val containsAnyData = !jobsResponse.jobs.isNullOrEmpty() || !jobsResponse.featuredJobs.isNullOrEmpty()

                    mutableState.value = UiState(
                        state =
                            if (containsAnyData)
                                UiState.State.SUCCESS
                            else
                                UiState.State.SHOW_PLACEHOLDER,

                        placeHolder =
                            if (containsAnyData)
                                null
                            else
                                UiState.PlaceHolder(
                                    JobsEmptyState.NO_DATA_FOUND_BASED_ON_FILTERS.name
                                ),

                        data = JobsData(
                            showFeaturedJobsSection = showFeaturedJobs,
                            featuredJobs = jobsResponse.featuredJobs,
                            jobs = jobsResponse.jobs,
                            currentJobsPage = jobsResponse.paginationCurrentPage,
                            totalJobsPages = jobsResponse.paginationTotalPages
                        )
                    )
                }

                // An error replaces the whole state with one that has no data, so loadNextPage
                // stops until the jobs are fetched again.
                if (jobsResponse.containsError) {
                    // With a connection the error is blamed on the server, otherwise on the missing connection
                    val placeHolderName = if (internetAvailableFlow.value) JobsEmptyState.SERVER_ISSUE.name else JobsEmptyState.NO_INTERNET.name
                    mutableState.value = UiState(
                        state = UiState.State.SHOW_PLACEHOLDER,
                        placeHolder = UiState.PlaceHolder(placeHolderName)
                    )
                }
            }
        }
    }

    private fun observeInternetAvailability() {
        viewModelScope.launch {
            internetAvailableFlow.collectLatest { isAvailable ->
                if (!isAvailable) {
                    // Losing the connection replaces the state and drops any jobs already loaded.
                    // Regaining the connection does not refetch here.
                    mutableState.value = UiState(
                        state = UiState.State.SHOW_PLACEHOLDER,
                        placeHolder = UiState.PlaceHolder(JobsEmptyState.NO_INTERNET.name)
                    )
                }
            }
        }
    }

    fun formatVacancySubtitle(vacancy: VacancyListItem): String {
        return "${vacancy.companyName} | ${vacancy.location}"
    }

    fun openJobDetail(vacancy: VacancyListItem) {
        navigateToScreen(
            R.id.action_JobsOverview_to_JobsDetail,
            false,
            "JobId",
            vacancy.id
        )
    }

    override fun onRefresh() {
        fetchJobs()
    }

    fun getSearchAnimationResId(): Int {
        return if(isDarkMode) R.raw.night_seach_animation else R.raw.search_animation
    }
}
