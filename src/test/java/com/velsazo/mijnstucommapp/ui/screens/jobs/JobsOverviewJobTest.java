package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 29: the jobs screen (More menu) lists the stand-in's vacancies below the featured ones; tapping one opens its detail, whose Contact me opens the contact form; its Company tab shows the company, its Vacancy tab the job again. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class JobsOverviewJobTest {
    @Test
    public void theVacanciesShowAndATapOpensTheDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Jobs");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Velsa Apps | Eindhoven"));

            AppSession.clickText(main, "Helpdesk employee");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Answer questions of students and staff."));
            AppSession.clickText(main, "Contact me");
            assertEquals(JobsContactMeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            AppSession.scrollToAndClick(main, "Company");
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Campus Services builds software.") && !texts.contains("Answer questions of students and staff."));
            AppSession.scrollToAndClick(main, "Vacancy");
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Answer questions of students and staff.") && !texts.contains("Campus Services builds software."));
        } finally {
            backend.stop();
        }
    }
}
