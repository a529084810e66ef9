/*
 * Launches the main screen against a backend whose survey is switched to not required, then works
 * the resulting prompt dialog. After Later, it checks that no dialog remains, that no activity was
 * started, and that JobScheduler holds a pending job.
 */
package com.velsazo.mijnstucommapp.ui.views.modal_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 4's survey prompt in the modal dialog (job 40): an open survey that is not required is offered
 * with "Yes, fill in" and "Later"; Later closes it without opening the survey and schedules the
 * survey's reminder.
 */
@RunWith(AppTestRunner.class)
public class SurveyPromptJobTest {
    @Test
    public void openSurveyIsOfferedWithYesAndLaterAndLaterClosesIt() throws Exception {
        // Fixes the default time zone, so date handling for the survey and its reminder does not
        // depend on the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        // Replaces the survey's required value 1 with 0, so the prompt offers Later.
        BackendStandIn backend = AppSession.startBackendWith("backend.json", "\"required\": 1,", "\"required\": 0,");
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            // The dialog's texts in order: title, question, then the two buttons.
            assertEquals(List.of("Survey", "Do you have two minutes for a short survey?", "Yes, fill in", "Later"),
                    AppSession.texts(AppSession.dialog()));
            AppSession.clickText(AppSession.dialog(), "Later");
            assertNull(AppSession.dialog());
            // No recorded activity start, so Later did not open the survey.
            assertNull(shadowOf(main).getNextStartedActivity());
            // Exactly one pending job: the survey's reminder, scheduled by Later.
            assertEquals(1, ((JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
        } finally {
            backend.stop();
        }
    }
}
