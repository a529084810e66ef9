package com.velsazo.mijnstucommapp.ui.screens.jobs.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Receives the location found by LocationService; it is called on the UI thread.
 */
public interface LocationCallback {
    /**
     * User's current location and name will be notified here.
     * @param latLng User's current LatLng.
     * @param cityName User's current city name.
     */
    void onLocationResult(LatLng latLng, String cityName);
}
