/*
 * Lets the user pick a location on a Google map, plus a search radius, as one talent wizard step.
 * onCreate sets up Places, the fused location client and the maps SDK. onViewCreated links the
 * activity-scoped wizard view model, builds the location request and callback, loads the map and
 * the answer list, reads the step and then observes the view model. From then on, view model
 * events drive the screen: gpsEnabledEvent leads to the permission check, requestLocationEvent
 * leads to fetchLastLocation, latLng places the marker and radiusAnswer draws the circle. Map
 * references are cleared in onDestroyView, so drawing before the map callback or after the view is
 * gone does nothing.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.velsazo.fontys.R
import com.velsazo.fontys.BR
import com.velsazo.mijnstucommapp.models.talent.Answer
import com.velsazo.mijnstucommapp.models.talent.Step
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel
import app.databinding.TalentLocationRadiusCircleBinding
import app.databinding.TalentWizardStepLocationBinding2
import java.io.IOException
import talteren.TalentWizardLocationFragmentBase
import app.ui.GenericAdapter
import app.util.ErrorReporter
import app.util.SensorUtils
import app.util.StringUtils
import app.util.UiUtils

class TalentWizardStepLocationFragment : TalentWizardLocationFragmentBase<TalentWizardStepLocationBinding2, TalentWizardStepLocationViewModel>() {

    companion object

    /**
     * Stays null until the getMapAsync callback runs and is reset in onDestroyView, so every map
     * call goes through a safe call.
     */
    private var googleMap: GoogleMap? = null                // The map object itself
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Built in onViewCreated; the fallback in fetchLastLocation dereferences both this and
     * locationRequest with !!, so they must exist by then.
     */
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Holds the single circle on screen so the next draw can remove it first.
     */
    private var radiusCircle: Circle? = null

    /**
     * High-accuracy updates every second, used only when no last known location is available.
     */
    private fun configureLocationRequest() {
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.fastestInterval = 1000
        locationRequest?.interval = 1000
    }

    private fun fetchLastLocation() {
        // With GPS off, the view model is asked to show its location dialog instead of any lookup.
        if(SensorUtils.isGpsEnabled()) {
            val context = context

            if (context != null && locationClient != null) {
                // Both location permissions are required
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    // A missing permission ends the lookup silently; permission requests are made
                    // only in checkLocationPermission.
                    return
                }
                // lastLocation can succeed with null when no fix is cached; live updates are then
                // requested, and the callback unregisters itself after the first result.
                locationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        viewModel.onLatLngSelected(latLng)
                    } else {
                        // Register a new callback for this specific task
                        locationClient?.requestLocationUpdates(locationRequest!!, locationCallback!!, Looper.getMainLooper())
                    }
                }
            }
        } else {
            viewModel.showLocationDialog()
        }
    }

    private fun zoomToNetherlands() {
        try {
            val geocoder = Geocoder(context)

            // Try to find Netherlands in here please
            val address = geocoder.getFromLocationName("Netherlands", 1)

            // Only zoom when the geocoder found a result
            if(address != null && address.isNotEmpty()) {
                val location = address.get(0)

                val netherlands = LatLng(location.latitude, location.longitude)
                // Zoom 6 is only the starting view; a user location later moves the camera in to
                // zoom 8.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(netherlands, 6f))
            }
        } catch (exception: IOException) {
            // Geocoder lookup failures are logged and the camera stays where it is.
            viewModel.logging.logError("${tag}_doDefaultZoomIn() - Unable to do the first zoom in.", IOException(exception))
        }
    }

    private fun initMap() {
        // Prevents a second map setup while the view lives; onDestroyView clears the reference so
        // a new view sets up again.
        if (googleMap == null) {
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment?.getMapAsync { googleMap ->
                this.googleMap = googleMap
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                this.googleMap?.uiSettings?.isMapToolbarEnabled = false
                this.googleMap?.uiSettings?.isIndoorLevelPickerEnabled = false
                this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                this.googleMap?.uiSettings?.isCompassEnabled = false
                this.googleMap?.uiSettings?.isZoomControlsEnabled = false

                // Zoom the camera to the Netherlands
                zoomToNetherlands()
            }
        }
    }

    private fun readStepArgument() {
        val args = arguments
        // The step comes from the fragment arguments under "CURRENT_STEP"; if it is missing, null
        // goes to both the view model and the binding.
        val currentStep = args?.getSerializable("CURRENT_STEP") as Step?
        viewModel.setStep(currentStep)
        binding.step = currentStep
    }

    private fun drawRadiusCircle(answer: Answer?) {
        // Remove our current circle
        radiusCircle?.remove()

        // Draw our current radius
        if(answer != null && viewModel.latLng.value != null) {
            // The answer title holds the radius in kilometres, for example "15" gives a 15000 m
            // circle. A non-numeric title draws nothing, but the old circle has already been
            // removed.
            if(StringUtils.isDouble(answer.title!!)) {
                val centerPoint = viewModel.latLng.value!!
                val doubleRadius = answer.title!!.toDouble() * 1000

                context?.let {
                    radiusCircle = googleMap?.addCircle(CircleOptions()
                        .center(centerPoint)
                        .radius(doubleRadius)
                        .strokeWidth(2f)
                        .strokeColor(ContextCompat.getColor(it, R.color.default_blue))
                        .fillColor(ContextCompat.getColor(it, R.color.talent_wizard_step_location_circle_color))
                        .clickable(false))

                    // Move the camera so the circle fits
                    val update = CameraUpdateFactory.newLatLngBounds(viewModel.calculateBounds(doubleRadius, centerPoint), 30)
                    googleMap?.moveCamera(update)
                }
            }
        }
    }

    /**
     *  Draws the user's location on the map
     */
    private fun plotUserLocation(latLng: LatLng?) {
        // A null location leaves the map untouched.
        latLng?.let {
            // Clear the previous marker if present
            googleMap?.clear()

            try {
                // Draw the user location with this location maker
                val markerOptions = MarkerOptions()
                    .position(it)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue))

                googleMap?.addMarker(markerOptions)
            } catch (exception: NullPointerException) {
                // If building the marker fails, it is reported, and the camera still moves to the
                // location.
                ErrorReporter.recordException("$tag _plotCurrentUserLocationOnMap still throws NPE - presumably IBitmapDescriptionFactory ${exception}.", Exception(exception))
            }

            // Move pin into the middle of the map camera
            val update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(it, 8f)
            googleMap?.moveCamera(update)

            // Redraws the current radius around the new centre, since clear removed it.
            viewModel.radiusAnswer.value?.let {
                drawRadiusCircle(it)
            }
        }
    }

    private fun setupAnswerList() {
        // The list runs its bottom-up layout animation once, when scheduleLayoutAnimation is
        // called below.
        val animation = AnimationUtils.loadLayoutAnimation(binding.recyclerView.context, R.anim.layout_animation_from_bottom)
        val adapter = GenericAdapter<Answer>(R.layout.talent_wizard_list_item_step_location)
        adapter.setVariable(BR.viewModel, viewModel)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false

        binding.recyclerView.layoutAnimation = animation
        binding.recyclerView.scheduleLayoutAnimation()
    }

    private fun showAnswerTitle(answer: Answer?) {
        // A null or empty title clears the field, so it never shows stale text.
        if (answer?.title != null && answer.title!!.isNotEmpty()) {
            binding.editText.setText(answer.title)
        } else {
            binding.editText.setText("")
        }
    }

    private fun showKeyboard(event: Boolean?) {
        // Only a true event shows the keyboard; false or null does nothing here.
        if (event == true && activity != null) {
            binding.editText.requestFocus()

            activity?.let {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun showStepOptions(step: Step?) {
        // Remove current items
        binding.llRadiusOptions.removeAllViews()

        // Add new items
        step?.possibleAnswers?.forEach {
            val view = TalentLocationRadiusCircleBinding.inflate(layoutInflater, binding.llRadiusOptions, false).apply {
                answer = it
                viewModel = this@TalentWizardStepLocationFragment.viewModel
                // Applies the answer and view model bindings now, before the view is added to the
                // layout.
                executePendingBindings()
            }
            binding.llRadiusOptions.addView(view.root)
        }
    }

    private fun observeViewModel() {
        // All observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.focusClearedEvent.observe(viewLifecycleOwner) {
            binding.editText.clearFocus()
        }
        viewModel.gpsEnabledEvent.observe(viewLifecycleOwner) {
            checkLocationPermission()
        }
        viewModel.step.observe(viewLifecycleOwner) {
            showStepOptions(it)
        }
        viewModel.requestLocationEvent.observe(viewLifecycleOwner) {
            fetchLastLocation()
        }
        viewModel.latLng.observe(viewLifecycleOwner) { userLocation ->
            plotUserLocation(userLocation)
        }
        viewModel.radiusAnswer.observe(viewLifecycleOwner) { selectedAnswer ->
            drawRadiusCircle(selectedAnswer)
        }
        viewModel.combinedAnswer.observe(viewLifecycleOwner) { answer ->
            showAnswerTitle(answer)
        }
        viewModel.promptVisible.observe(viewLifecycleOwner) { show ->
            showKeyboard(show)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        // Without a context, nothing is set up and locationClient stays null, which makes
        // fetchLastLocation a no-op.
        if(context != null) {
            Places.initializeWithNewPlacesApiEnabled(context, getString(R.string.google_maps_api_key))
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            MapsInitializer.initialize(context)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 123 matches the request code used in checkLocationPermission. Only the first result is
        // checked, and any denial or empty result goes to onEmpty.
        if(requestCode == 123) {
            if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.onPermissionGranted()
            } else {
                viewModel.onEmpty()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.talent_wizard_step_fragment_location
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the wizard's steps share one parent view model instance.
        val parentViewModel: TalentWizardViewModel? = this.activity?.let { it ->
            ViewModelProvider(it).get(TalentWizardViewModel::class.java)
        }
        viewModel.setWizardViewModel(parentViewModel)

        // The location request and callback are built before the observers, because a
        // requestLocationEvent can reach fetchLastLocation. Observers come last so everything they
        // use is ready.
        configureLocationRequest()
        createLocationCallback()
        initMap()
        setupAnswerList()
        readStepArgument()
        observeViewModel()

        UiUtils.setHideKeyboardOnTouch(binding.rlTalentWizardStepLocationContainer, activity)
        setupFocusListener()

        // Passes null when no context is attached.
        viewModel.setPlacesClient(context?.let { Places.createClient(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops map references tied to the old view; initMap fetches the map again for a new view.
        radiusCircle = null
        googleMap = null
    }

    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each non-null location in the batch goes to the view model, and the callback
                // removes itself after the first one.
                for (location in locationResult.locations) {
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        viewModel.onLatLngSelected(latLng)

                        // Unregister our self when we got an location update
                        locationClient?.removeLocationUpdates(locationCallback!!)
                    }
                }
            }
        }
    }

    private fun setupFocusListener() {
        // Gaining focus opens the location prompt; focusClearedEvent removes focus so a later tap
        // can trigger the prompt again.
        binding.editText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                viewModel.showLocationPrompt()
            }
        }
    }

    private fun checkLocationPermission() {
        val context = context
        // Only fine location is checked here, while fetchLastLocation also needs coarse location.
        if (context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.onPermissionGranted()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 123)
        }
    }
}
