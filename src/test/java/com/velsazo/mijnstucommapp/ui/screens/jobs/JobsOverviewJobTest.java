/*
 * Walks the jobs screen of one session. It registers dialer and mail handlers, opens Jobs from
 * More, checks that the back icon returns to More and reopens Jobs. It then opens one vacancy and
 * taps each contact row, reading the intent each tap starts. getNextStartedActivity hands out
 * started intents in order, so each assertion reads the intent of the tap just before it. Last it
 * switches the detail between its Company and Vacancy tabs and follows the company website row.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 29: the jobs screen (More menu) lists the stand-in's vacancies below the featured ones; touching one opens its detail,
 * whose phone, email and information rows open the dialer, mail and the vacancy's info link, and whose Contact me opens the
 * contact form; its Company tab shows the company and its website row opens the company's website, its Vacancy tab the job again.
 * The header's back icon goes back to More.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class JobsOverviewJobTest {
    @Test
    public void theVacanciesShowAndATapOpensTheDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Application app = (Application) AppSession.app();
            // Both handlers are registered before any tap. Without an activity resolving tel: and
            // mailto:, those rows would start no intent for the assertions to read.
            handles(app, "dialer", Intent.ACTION_DIAL, "tel");
            handles(app, "mail", Intent.ACTION_SENDTO, "mailto");
            Activity main = AppSession.openFromMore("Jobs");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Velsa Apps | Eindhoven"));
            String back = main.getString(R.string.access_content_description_icon_back);
            // The back icon is found by its content description, the same string resource the app
            // sets, not by its position.
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> back.contentEquals(String.valueOf(view.getContentDescription()))));
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Call in sick") && !texts.contains("Velsa Apps | Eindhoven"));
            // Jobs is opened again from More, so the rest of the test runs on a newly loaded list.
            AppSession.scrollToAndClick(main, "Jobs");

            // The two-second idle lets the vacancy detail load from the backend before its
            // description is checked.
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Helpdesk employee");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Answer questions of students and staff."));
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Phone number");
            Intent dial = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(Uri.parse("tel:0401234567"), dial.getData());
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Email");
            Intent mail = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals(Uri.parse("mailto:jobs@campusservices.example"), mail.getData());
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Information");
            // Only the data URI of the Information row's intent is checked, not its action.
            assertEquals(Uri.parse("https://campusservices.example/jobs/103"), shadowOf(app).getNextStartedActivity().getData());
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Contact me");
            // Contact me starts an activity of the app itself, so its intent is read from the
            // activity's shadow, not the application's.
            assertEquals(JobsContactMeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Company");
            texts = AppSession.texts(main);
            // The Company tab shows the company text in place of the vacancy description.
            assertTrue(texts.toString(), texts.contains("Campus Services builds software.") && !texts.contains("Answer questions of students and staff."));
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Company website");
            assertEquals(Uri.parse("https://campusservices.example"), shadowOf(app).getNextStartedActivity().getData());
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "Vacancy");
            texts = AppSession.texts(main);
            // Back on Vacancy the job text returns and the company text is gone, so the tabs
            // replace each other's content.
            assertTrue(texts.toString(), texts.contains("Answer questions of students and staff.") && !texts.contains("Campus Services builds software."));
        } finally {
            backend.stop();
        }
    }

    /** A phone's app that takes the action on the scheme (the app opens only what some app resolves). */
    private static void handles(Application app, String name, String action, String scheme) {
        // The component is built from name, so the dialer and mail handlers get separate
        // components.
        ComponentName component = new ComponentName(name + ".app", name + ".app.Open");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // The filter carries CATEGORY_DEFAULT because startActivity resolves implicit intents only
        // to activities in that category.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component,
                new IntentFilter(action) {{ addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT); }});
    }
}
