/*
 * Opens the enrolment screen from More and checks that the enrollment title, each step name and
 * each status text appear among the screen's texts. The 1600dp-tall qualifier gives the list room
 * to lay out every step.
 */
package com.velsazo.mijnstucommapp.ui.screens.registration;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 14: the enrollment progress screen (from More) shows the selected enrollment with its steps and their status. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EnrollmentProgressJobTest {
    @Test
    public void enrollmentShowsItsStepsWithStatus() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Enrolment");
            // Three seconds of idle let the enrollment data load before the texts are read.
            AppSession.idle(3000);
            List<String> texts = AppSession.texts(main);
            // containsAll ignores order, so this checks that each step and status is present, not
            // how they pair. The full text list is the failure message.
            assertTrue(texts.toString(), texts.containsAll(List.of("Re-enrollment 2027-2028", "Submit enrollment request", "Completed", "Pay tuition fee", "Action required", "Upload passport photo", "Pending")));
        } finally {
            backend.stop();
        }
    }
}
