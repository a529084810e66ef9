package com.velsazo.mijnstucommapp.data.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 32, the survey reminder: "Later" on the start-up prompt of an optional open survey (ending
 * more than the reminder interval from now) has Main enqueue the reminder work; the work posts the
 * reminder notification in the survey channel, whose tap opens Main and from there the survey.
 * (JobScheduler keeps no work items under Robolectric, so the work is handed to the service as
 * Main enqueues it.)
 */
@RunWith(AppTestRunner.class)
public class SurveyReminderJobTest {
    @Test
    public void laterOnTheSurveyPromptPostsAReminderThatOpensTheSurvey() throws Exception {
        // Set before anything is launched, as AppSession.openFromMore does, so MainActivity shows
        // no time zone notice ahead of the survey prompt.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        BackendStandIn backend = AppSession.startBackendWith("backend.json", "\"required\": 1", "\"required\": 0");
        try {
            AppSession.signIn();
            AppSession.launch(MainActivity.class);
            // dialog() gives the prompt's window, and Later is looked up only among its shown
            // texts.
            AppSession.clickText(AppSession.dialog(), "Later");
            assertEquals(SurveyRemindNotificationService.class.getName(),
                    AppSession.app().getSystemService(JobScheduler.class).getPendingJob(1).getService().getClassName());

            // The work is given the survey id s1 by hand, because the scheduler holds no work item
            // to deliver.
            Robolectric.buildService(SurveyRemindNotificationService.class).create().get()
                    .onHandleWork(new Intent().putExtra("survey_id", "s1"));
            Notification shown = shadowOf(AppSession.app().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
            assertEquals("Survey reminder", shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("survey", shown.getChannelId());
            // launch follows each activity start, so the result is the last screen shown, and it
            // must be the survey rather than MainActivity.
            Activity opened = AppSession.launch(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent());
            assertEquals(SurveyActivity.class, opened.getClass());
            assertEquals(List.of("1/4", "How satisfied are you with your timetable?", "Next"), AppSession.texts(opened));
        } finally {
            backend.stop();
        }
    }
}
