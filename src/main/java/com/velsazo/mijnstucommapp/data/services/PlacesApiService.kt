/*
 * Wraps the Google Places SDK in cold flows that look up city suggestions near a point and then
 * resolve a chosen suggestion to coordinates. The SDK is initialised with the API key from
 * resources when the object is first touched, and the client is created on first use and reused
 * after that. Each flow emits LOADING, then one SUCCESS or ERROR from the task listeners, and
 * stays open until its collector stops. A flag set on close keeps late listener results from being
 * sent. Callers would normally pass a prediction from the first flow into the second.
 */
package com.velsazo.mijnstucommapp.data.services

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil.computeOffset
import com.velsazo.fontys.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ui.state.StatefulValue
import app.util.ErrorReporter
import app.util.ResourcesUtil
import kotlin.math.sqrt

object PlacesApiService {

    private val TAG = PlacesApiService::class.java.simpleName

    private val context: Context
        get() = ResourcesUtil.getAppContext()

    private var placesClient: PlacesClient? = null

    init {
        Places.initializeWithNewPlacesApiEnabled(context, context.getString(R.string.google_maps_api_key))
    }

    /**
     * Returns a LatLngBounds which is a perfect square with edges of length 2*radius. The center
     * of this square is 'center'. The distance from the center to the corners of the square is:
     * radius*sqrt(2). The corners of the square are lying on a circle with radius radius*sqrt(2).
     */
    private fun getBounds(radius: Double, center: LatLng): LatLngBounds {
        // The corners lie along the square's diagonal, so they sit radius·√2 from the center. For
        // a radius of 200000 m that is about 282843 m. Heading 225° points southwest and 45°
        // points northeast, which gives the two corners LatLngBounds needs.
        val distanceFromCenterToCorner = radius * sqrt(2.0)
        val southwestCorner = computeOffset(center, distanceFromCenterToCorner, 225.0)
        val northeastCorner = computeOffset(center, distanceFromCenterToCorner, 45.0)
        return LatLngBounds(southwestCorner, northeastCorner)
    }

    private val client: PlacesClient
        get() {
            // Places must already be initialised here. The object's init block runs before any
            // member can be read, so that holds. The client is then cached in placesClient.
            if (placesClient == null) {
                placesClient = Places.createClient(context)
            }
            return placesClient!!
        }

    /**
     * Converts the client query to Google API compatible suggestions.
     *
     * @param query the typed in text of the user
     * @return the suggestions.
     */
    suspend fun getAutoCompleterSuggestions(query: String, radius: Double? = null, location: LatLng? = null): Flow<StatefulValue<List<AutocompletePrediction>>> {
        return callbackFlow {
            // LOADING is sent before the request is built, so collectors can show progress at
            // once.
            trySend(StatefulValue(StatefulValue.ValueState.LOADING, null))
            val sessionToken = AutocompleteSessionToken.newInstance()

            // computeOffset works in metres, so the default gives a 200 km half-edge around a
            // fixed default point.
            val radius = radius ?: 200000.0
            val location = location ?: LatLng(52.092876, 5.10448)
            val bounds = getBounds(radius, location)

            // A location bias ranks results inside the bounds higher but does not exclude places
            // outside them. The type filter limits predictions to cities.
            val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(RectangularBounds.newInstance(bounds))
                .setTypesFilter(listOf(PlaceTypes.CITIES))
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()

            // Set only by awaitClose. It lets the listeners, which may fire after the collector
            // has gone, skip sending.
            var cancelled = false
            this@PlacesApiService.client.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    if (!cancelled) {
                        // The channel is not closed after success, so the flow ends only when the
                        // collector cancels.
                        this@callbackFlow.trySend(
                            StatefulValue(
                                StatefulValue.ValueState.SUCCESS,
                                response.autocompletePredictions
                            )
                        )
                    }
                }
                .addOnFailureListener { e ->
                    ErrorReporter.recordException(
                        TAG + ": issue receiving places search suggestions... Message: " + e.message,
                        Exception(e)
                    )

                    // The failure is recorded even when the flow was already cancelled. Only the
                    // ERROR emission is skipped.
                    if (!cancelled) {
                        this@callbackFlow.trySend(StatefulValue(StatefulValue.ValueState.ERROR, null))
                    }
                }

            // Keeps the producer suspended so the listeners can still send. A callbackFlow block
            // that returns without awaitClose throws an IllegalStateException.
            awaitClose {
                cancelled = true
            }
        }
    }

    fun getLatLngForAutocompletePrediction(autocompletePrediction: AutocompletePrediction): Flow<StatefulValue<LatLng?>> {
        return callbackFlow {
            trySend(StatefulValue(StatefulValue.ValueState.LOADING, null))

            var cancelled = false
            // Only the location field is requested, so the returned Place carries nothing else of
            // use.
            val placeFields = listOf(Place.Field.LOCATION)
            val request: FetchPlaceRequest =
                FetchPlaceRequest.newInstance(autocompletePrediction.placeId, placeFields)

            this@PlacesApiService.client.fetchPlace(request).addOnSuccessListener { response ->
                if (!cancelled) {
                    // The place location can be null, which is why the flow's value type is
                    // LatLng?.
                    this@callbackFlow.trySend(
                        StatefulValue(
                            StatefulValue.ValueState.SUCCESS,
                            response.place.location
                        )
                    )
                }
            }.addOnFailureListener { e ->
                ErrorReporter.recordException(
                    TAG + ": issue receiving places search suggestions... Message: " + e.message,
                    Exception(e)
                )

                if (!cancelled) {
                    this@callbackFlow.trySend(StatefulValue(StatefulValue.ValueState.ERROR, null))
                }
            }

            awaitClose {
                cancelled = true
            }

        }
    }
}
