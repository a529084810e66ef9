package com.velsazo.mijnstucommapp.ui.screens.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;
import com.velsazo.mijnstucommapp.ui.views.StarCheckBox;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 30, the survey chooser: with more than one open survey at the stand-in, "Surveys" in the
 * More menu opens the list of open surveys; tapping one opens that survey's questions. Once it is
 * sent it is no longer open: "Surveys" then opens the one survey left.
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
            assertTrue(texts.toString(), texts.containsAll(List.of("Survey", "Valid until " + inDays(48),
                    "Restaurant survey", "Valid until " + inDays(76))));
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> main.getString(R.string.access_content_description_icon_back).contentEquals(String.valueOf(view.getContentDescription()))));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Call in sick") && !AppSession.texts(main).contains("Restaurant survey"));
            AppSession.scrollToAndClick(main, "Surveys");
            AppSession.clickText(main, "Restaurant survey");
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals("s2", opened.getStringExtra("survey_id"));
            Activity survey = AppSession.launch(SurveyActivity.class, opened);
            assertEquals(List.of("1/1", "How do you rate the food?", "Send"), AppSession.texts(survey));
            AppSession.tap(AppSession.views(survey, StarCheckBox.class).get(3));
            AppSession.clickText(survey, "Send");
            assertTrue(AppSession.texts(survey).contains("Thank you for your feedback!"));

            Activity again = AppSession.openFromMore("Surveys");
            Activity left = AppSession.launch(SurveyActivity.class, shadowOf(again).getNextStartedActivity());
            assertEquals(List.of("1/4", "How satisfied are you with your timetable?", "Next"), AppSession.texts(left));
        } finally {
            backend.stop();
        }
    }

    /** The day the given number of days from today, as the chooser writes it (the stand-in dates the surveys' end so). */
    private static String inDays(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH));
    }
}
