/*
 * Keeps the job search filters as one immutable JobQueryFilters value in a StateFlow, and every
 * setter replaces it with an edited copy. Vacancy filter categories are loaded from the repository
 * as a flow and merged into those filters, while result reports how the load went. A collector
 * started during construction writes each new filters value back to the repository. hasLocation is
 * derived from the same flow.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.filter

import androidx.lifecycle.viewModelScope
import app.repository.JobsFilterRepository
import app.ui.NavigationViewModel
import app.ui.UiState
import app.util.ResourcesUtil
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.enums.Status
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters
import com.velsazo.mijnstucommapp.models.jobs.filter.SelectedLocation
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterCategory
import com.velsazo.mijnstucommapp.models.jobs.filter.updateMultiSelectFilterOptions
import com.velsazo.mijnstucommapp.models.jobs.filter.updateSliderFilterOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class JobsFilterViewModel(private val talentFilterRepository: JobsFilterRepository) : NavigationViewModel() {

    private val mutableFilters = MutableStateFlow(JobQueryFilters())
    val filters: StateFlow<JobQueryFilters> = mutableFilters

    private val mutableCategories = MutableStateFlow<List<VacancyFilterCategory>>(emptyList())
    val categories: StateFlow<List<VacancyFilterCategory>> = mutableCategories

    private val mutableResult = MutableStateFlow(UiState<Any>(UiState.State.LOADING))
    val result: StateFlow<UiState<Any>> = mutableResult

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * Because filters is a StateFlow, the listener started last first receives the current value,
     * so the filters restored here are written back once at startup.
     */
    init {
        loadVacancyFilters()
        mutableFilters.value = talentFilterRepository.getJobQueryFilters()
        initJobQueryFiltersChangeListener()
    }

    /**
     * This is initialized after init, since property initializers and init blocks run in
     * declaration order. Eagerly starts collecting at once, so value stays current without
     * subscribers. It is true only for a non-empty name other than the localized unknown-location
     * text.
     */
    val hasLocation = filters
        .map { it.locationName?.isNotEmpty() == true && it.locationName != ResourcesUtil.getString(R.string.location_unknown) }
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    private fun initJobQueryFiltersChangeListener() {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so assigning an unchanged copy
            // triggers no save.
            filters.collect { talentFilterRepository.saveJobQueryFilters(it) }
        }
    }

    fun loadVacancyFilters() {
        viewModelScope.launch {
            // collectLatest cancels handling of a previous emission when a new one arrives. The
            // three checks are separate ifs, so a single emission could set more than one state,
            // and the last assignment wins.
            talentFilterRepository.getVacancyFilters().collectLatest { data ->
                if (data.status == Status.LOADING) {
                    mutableResult.value = UiState(UiState.State.LOADING)
                }
                if (data.isSuccess) {
                    val categories = data.data ?: emptyList()
                    mutableCategories.value = categories
                    // This starts from the repository's saved filters rather than the in-memory
                    // value and attaches the fresh categories. Null data gives an empty category
                    // list.
                    mutableFilters.value = talentFilterRepository.getJobQueryFilters().copy(jobFilterCategories = categories)

                    mutableResult.value = UiState(UiState.State.SUCCESS)
                }
                if (data.hasError()) {
                    mutableResult.value =
                        UiState(UiState.State.SHOW_PLACEHOLDER, UiState.PlaceHolder("Network error"))
                }
            }
        }
    }

    /**
     * The save listener also persists these defaults. The loaded categories are kept, as the query
     * maps the options ticked after a reset to their ids through them.
     */
    fun resetFilters() {
        mutableFilters.value = JobQueryFilters(jobFilterCategories = mutableFilters.value.jobFilterCategories)
    }

    fun setDistanceUnit(distanceUnit: DistanceUnit) {
        mutableFilters.value = mutableFilters.value.copy(radiusDistanceUnit = distanceUnit)
    }

    fun setQuery(query: CharSequence) {
        // toString takes a snapshot, so later edits to a mutable text buffer don't reach the
        // stored filters.
        mutableFilters.value = mutableFilters.value.copy(query = query.toString())
    }

    fun setRadius(radius: Int) {
        mutableFilters.value = mutableFilters.value.copy(radius = radius)
    }

    fun updateSliderFilter(sectionTitle: String, min: Float, max: Float) {
        mutableFilters.value = mutableFilters.value.copy().updateSliderFilterOptions(sectionTitle, min, max)
    }

    fun updateMultiSelectFilter(sectionTitle: String, value: Int) {
        mutableFilters.value = mutableFilters.value.updateMultiSelectFilterOptions(sectionTitle, value)
    }

    override fun resetScreen() {
        mutableLoading.value = true
    }

    fun onUserLocationFound(location: SelectedLocation) {
        viewModelScope.launch {
            // The city becomes locationName, which hasLocation checks. A found location therefore
            // sets it to true unless the city is empty or equals the unknown-location text.
            mutableFilters.value = mutableFilters.value.copy(
                locationLatLng = location.latLng,
                locationName = location.city
            )
        }
    }
}
