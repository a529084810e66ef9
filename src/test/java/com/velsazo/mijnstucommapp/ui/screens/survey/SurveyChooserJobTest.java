package com.velsazo.mijnstucommapp.ui.screens.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 30, the survey chooser: with more than one open survey at the stand-in, "Surveys" in the
 * More menu opens the list of open surveys; tapping one opens that survey's questions.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SurveyChooserJobTest {
    @Test
    public void chooserListsOpenSurveysAndOpensOne() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Surveys");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Survey", "Valid until 31 January 2028",
                    "Restaurant survey", "Valid until 28 February 2028")));
            AppSession.clickText(main, "Restaurant survey");
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals("s2", opened.getStringExtra("survey_id"));
            Activity survey = AppSession.launch(SurveyActivity.class, opened);
            assertEquals(List.of("1/1", "How do you rate the food?", "Send"), AppSession.texts(survey));
        } finally {
            backend.stop();
        }
    }
}
