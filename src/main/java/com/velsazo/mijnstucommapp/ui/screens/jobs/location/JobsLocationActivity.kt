/*
 * Lets the user pick a job-search location, either from place autocomplete predictions or from the
 * device's current position, and hands it back to the calling screen. onCreate builds the
 * LocationService, binds the prediction adapter and starts observing the view model. A clear event
 * triggers a current-location lookup whose result is passed back into the view model. A
 * selected-location event ends the screen with RESULT_OK, and every emitted predictions list
 * replaces the adapter's items.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.location

import app.util.SensorUtils
import app.util.AppLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.JobsLocationSearchBinding
import app.ui.GenericAdapter
import app.ui.collectLatestActivityFlow
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.velsazo.fontys.R
import com.velsazo.fontys.BR
import com.velsazo.mijnstucommapp.models.jobs.filter.SelectedLocation

class JobsLocationActivity :
    JobsLocationBaseActivity<JobsLocationSearchBinding, JobsLocationViewModel>() {
    /**
     * Assigned in onCreate, before any observer can call requestLocation.
     */
    private lateinit var locationService: LocationService


    override fun getLayoutId(): Int = R.layout.jobs_location_activity

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every permission result is handed to locationService, which decides whether it belongs
        // to its own request.
        locationService.handlePermissionResult(requestCode, permissions, grantResults)
    }

    private val adapter = GenericAdapter<AutocompletePrediction>(R.layout.jobs_location_item)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationService = LocationService(this, SensorUtils.INSTANCE, AppLogger.shared)

        // Makes the view model available to the item layouts under binding variable id 63
        adapter.setVariable(BR.viewModel, viewModel)
        binding.recyclerView.adapter = adapter
        // Stops the list from driving nested scrolling itself, so the surrounding layout scrolls
        // it as one piece.
        binding.recyclerView.isNestedScrollingEnabled = false
        setupObservers()
    }

    private fun setupObservers() {
        // A clear request is answered by looking up the current location, not by emptying the
        // field.
        viewModel.clearEvent.observe(this) {
            requestLocation()
        }
        viewModel.selectedLocationEvent.observe(this) {
            // Null selections are ignored, so the screen only closes once a real location is
            // available.
            it?.let { location -> finishWithLocation(location) }
        }

        // Each new list replaces all adapter items.
        collectLatestActivityFlow(viewModel.predictions) { adapter.setItems(it) }

    }

    private fun requestLocation() {
        locationService.getCurrentLocation(object : LocationCallback {
            override fun onLocationResult(latLng: LatLng, cityName: String?) {
                viewModel.onLocationResolved(latLng, cityName)
            }
        })
    }

    /**
     * The caller reads the result under the "selectedLocation" key, so SelectedLocation must be
     * storable in an Intent extra.
     */
    private fun finishWithLocation(location: SelectedLocation) {
        val intent = Intent().apply {
            putExtra("selectedLocation", location)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object
}
