/*
 * Holds the search text, the current predictions and one-shot events for the location screen.
 * Typing goes through onSearchQueryChanged, which cancels the previous search and collects
 * predictions from PlacesService. Only SUCCESS results that carry a value update predictions, so
 * loading or failed results leave the last list in place. Choosing a prediction fetches its LatLng
 * and emits selectedLocationEvent, and onLocationResolved does the same for a device location.
 * onClearRequested only fires clearEvent, which the activity turns into a location lookup.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.location

import androidx.lifecycle.viewModelScope
import app.ui.NavigationViewModel
import app.ui.SingleEventLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.velsazo.mijnstucommapp.data.services.PlacesService
import com.velsazo.mijnstucommapp.models.jobs.filter.SelectedLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.state.StatefulValue.ValueState

class JobsLocationViewModel(private val placesClient: PlacesService = PlacesService.defaultInstance) :
    NavigationViewModel() {
    /**
     * Mirrors the field's text; it is written by typing, by choosing a prediction and by a
     * resolved location.
     */
    private val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery

    private val predictionsState = MutableStateFlow<List<AutocompletePrediction>>(emptyList())
    val predictions: StateFlow<List<AutocompletePrediction>> = predictionsState
    /**
     * Keeps only the latest search, so results for an older query cannot overwrite a newer list.
     */
    private var searchJob: Job? = null

    val clearEvent = SingleEventLiveData<Any>()
    val selectedLocationEvent = SingleEventLiveData<SelectedLocation?>()

    fun onSearchQueryChanged(query: CharSequence) {
        val queryString = query.toString()
        searchQuery.value = queryString
        // Without this cancel, typing "Ei" then "Ein" would leave two collectors writing
        // predictionsState, and whichever finished last would win.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            placesClient.searchPredictions(query.toString()).collectLatest { result ->
                when (result.state) {
                    ValueState.SUCCESS -> result.value?.let { predictionsState.value = it }
                    else -> {}
                }
            }
        }
    }

    fun onLocationResolved(latLng: LatLng, addressName: String?) {
        // A null name keeps the text already in the field, but the location is still emitted.
        addressName?.let { name -> searchQuery.value = name }
        val selectedLocation = SelectedLocation(latLng, addressName)
        selectedLocationEvent.setValue(selectedLocation)
    }

    fun getPrimaryTextString(autocompletePrediction: AutocompletePrediction): String {
        // Passing null asks for the primary text without any style spans.
        val primaryText = autocompletePrediction.getPrimaryText(null).toString()
        return primaryText
    }

    fun onLocationClicked(autocompletePrediction: AutocompletePrediction) {
        // Not cancelled by later clicks: each click starts its own fetch, and each successful one
        // emits a selection.
        viewModelScope.launch {
            val primaryText = autocompletePrediction.getPrimaryText(null).toString()
            searchQuery.value = primaryText
            placesClient.fetchPlaceLatLng(autocompletePrediction).collectLatest { result ->
                when (result.state) {
                    ValueState.SUCCESS -> {
                        val latLng = result.value
                        if (latLng != null) {
                            // A SUCCESS with a null LatLng emits nothing, so the screen stays
                            // open.
                            selectedLocationEvent.setValue(SelectedLocation(latLng, primaryText))
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun onClearRequested() {
        // The event carries no data; the activity reacts to it by requesting the current location.
        clearEvent.sendNull()
    }
}
