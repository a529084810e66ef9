/*
 * Runs the subscription detail flow inside the settings activity, against a backend whose
 * subscription data is rewritten before start. The tall screen set in @Config lets the list lay
 * out every row and switch at once, so text lookups and the switch list see them all. The test
 * first checks the state of the views, then the backend's copy of the enabled options.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 9, a subscription's detail: a subscription to a timetable with options (the stand-in's
 * student given Mathematics 1 with both options on) opens its detail from the settings' list, which
 * lists the options from the stand-in; tapping one switches it off there.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SubscriptionDetailJobTest {
    @Test
    public void anOptionIsSwitchedOffFromTheDetail() throws Exception {
        // After the file name, the arguments come in pairs: text found in backend.json and its
        // replacement. Here the ICT-S3-A entry becomes Mathematics 1, with both of its options
        // enabled.
        BackendStandIn backend = AppSession.startBackendWith("backend.json",
                "\"id\": \"class-ict-s3a\",\n     \"name\": \"ICT-S3-A\",\n     \"enabled\": true,\n     \"removable\": true,\n     \"enabledTimetableOptions\": []",
                "\"id\": \"course-math1\", \"name\": \"Mathematics 1\", \"enabled\": true, \"removable\": true,"
                        + " \"enabledTimetableOptions\": [{\"id\": \"math1-lecture\", \"name\": \"Lectures\"}, {\"id\": \"math1-tutorial\", \"name\": \"Tutorials\"}]");
        try {
            AppSession.signIn();
            Activity settings = AppSession.launch(TimetableSettingsActivity.class);
            // The options are looked up on the settings activity itself, so the detail opens
            // within it rather than as a separate activity.
            AppSession.clickText(settings, "Mathematics 1");
            assertTrue(AppSession.texts(settings).toString(), AppSession.texts(settings).containsAll(List.of("Lectures", "Tutorials")));
            AppSession.clickText(settings, "Tutorials");
            // get(0) relies on the Mathematics 1 subscription being the first one the service
            // returns.
            List<TimetableOption> enabled = ServiceRegistry.getInstance().getExplorerService().getSubscriptions().execute().getData()
                    .get(0).getEnabledTimetableOptions();
            // Only the lecture option is left enabled, which shows the tap turned off just
            // Tutorials.
            assertEquals(enabled.toString(), List.of("math1-lecture"), enabled.stream().map(TimetableOption::getId).collect(Collectors.toList()));
            List<SwitchCompat> switches = AppSession.views(settings, SwitchCompat.class);
            // The switches appear in option order: the first (Lectures) stays checked and the
            // second (Tutorials) is now off.
            assertTrue(switches.get(0).isChecked() && !switches.get(1).isChecked());
        } finally {
            backend.stop();
        }
    }
}
