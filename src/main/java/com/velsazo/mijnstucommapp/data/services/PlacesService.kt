/*
 * Forwards city-search calls unchanged to PlacesApiService, which returns each result as a Flow of
 * StatefulValue. The constructor default lets a caller pass another api.
 */
package com.velsazo.mijnstucommapp.data.services

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.coroutines.flow.Flow
import ui.state.StatefulValue

/**
 * The city search of the jobs location screen (missing in the tree): a thin wrapper that hands the
 * query and the chosen prediction on to [PlacesApiService], which talks to the Places SDK.
 */
class PlacesService(private val api: PlacesApiService = PlacesApiService) {

    suspend fun searchPredictions(query: String): Flow<StatefulValue<List<AutocompletePrediction>>> =
        api.getAutoCompleterSuggestions(query)

    fun fetchPlaceLatLng(prediction: AutocompletePrediction): Flow<StatefulValue<LatLng?>> =
        api.getLatLngForAutocompletePrediction(prediction)

    companion object {
        // Built on first access and shared afterwards; Kotlin's lazy is synchronized by default,
        // so only one instance is ever created.
        val defaultInstance: PlacesService by lazy { PlacesService() }
    }
}
