/*
 * Checks both ways the jobs filter gets a location, with Robolectric shadows standing in for the
 * place search, fused location and the geocoder. The city search is started for a result, so the
 * test launches it from the recorded intent, types a query and taps a city. It then passes the
 * search's result back to the filter through receiveResult, which Robolectric does not do on its
 * own. The filter must show the city and store its coordinates in AppPreferences. For the phone's
 * position, the test sets the fused location and grants both location permissions before tapping
 * the footer.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.backend.BackendStandIn;
import app.databinding.JobsFilterBinding;
import app.host.FusedLocationStandIn;
import app.host.GeocoderStandIn;
import app.host.PlacesStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterActivity;
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 29, location: the filter's location field opens the city search; the typed text reaches the
 * Places stand-in, the picked city comes back to the filter, which shows it and keeps its coordinates.
 * "Use my location" takes the phone's position (fused location) and its city (geocoder) instead.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {PlacesStandIn.class, FusedLocationStandIn.class, GeocoderStandIn.class})
public class JobsLocationJobTest {
    @Test
    public void aCityFoundThroughPlacesOrThePhonesPositionComesBackToTheFilter() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity filter = AppSession.launch(JobsFilterActivity.class);
            JobsFilterBinding binding = DataBindingUtil.getBinding(((ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0));
            AppSession.tap(binding.searchLayout);
            // The recorded intent is kept, because receiveResult later matches the result to this
            // same intent.
            Intent picker = shadowOf(filter).getNextStartedActivityForResult().intent;
            Activity location = AppSession.launch(JobsLocationActivity.class, picker);
            AppSession.views(location, EditText.class).get(0).setText("til");
            // 1.5 s for the typed text to reach the search shadow and for the suggestions to
            // appear.
            AppSession.idle(1500);
            AppSession.clickText(location, "Tilburg");

            assertTrue(location.isFinishing());
            // Runs after the finishing check and hands the search's result code and intent to the
            // filter by hand.
            shadowOf(filter).receiveResult(picker, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
            AppSession.idle(1500);
            assertEquals("Tilburg", binding.titleText.getText().toString());
            JobQueryFilters stored = new AppPreferences(AppSession.app()).getJobQueryFilters();
            // Only the latitude is compared, with a tolerance of 0.0001.
            assertEquals(51.5555, stored.getLocationLatLng().latitude, 0.0001);

            FusedLocationStandIn.at(51.44, 5.48);
            // Both fine and coarse location are granted before the footer tap, after the position
            // has been set.
            shadowOf(filter.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            AppSession.tap(binding.footerLayout);
            AppSession.idle(1500);
            // The same title view now shows the geocoder shadow's city for the set coordinates,
            // replacing the city picked earlier.
            assertEquals("Eindhoven", binding.titleText.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
