package com.velsazo.mijnstucommapp.ui.screens.faq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 21: the FAQ (More menu) lists the questions of the config's FAQ page at the stand-in; tapping
 * a question unfolds its answer.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FaqJobTest {
    @Test
    public void questionsListAndATapShowsTheAnswer() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("FAQ");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Where do I find my timetable?"));
            assertFalse(AppSession.texts(main).contains("Use the password page of the service desk."));

            AppSession.clickText(main, "How do I reset my password?");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Use the password page of the service desk."));
        } finally {
            backend.stop();
        }
    }
}
