/*
 * Signs in and starts SurveyActivity with an intent carrying survey_id s1, so the chooser is never
 * shown. Next is first clicked with no answer and the screen must stay on question 1 of 4. Each
 * later step answers with a star, the Library check box, the Yes radio button and finally text in
 * the open question's field before clicking Next or Send. The thanks text must then be on the
 * screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;
import com.velsazo.mijnstucommapp.ui.views.StarCheckBox;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 30: a survey opened by its id shows its questions one by one (stars, check boxes, radio
 * buttons, open text), "Next" moving on only once the question has an answer; the stand-in takes
 * the answers only when each question has one, and the thanks placeholder shows.
 */
@RunWith(AppTestRunner.class)
public class SurveyJobTest {
    @Test
    public void surveyShowsQuestionsAndSendsAnswers() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Intent intent = new Intent(AppSession.app(), SurveyActivity.class).putExtra("survey_id", "s1");
            Activity survey = AppSession.launch(SurveyActivity.class, intent);
            // Clicking Next before any answer must leave the page unchanged, which the next
            // assertion proves by still seeing 1/4.
            AppSession.clickText(survey, "Next");
            // The list matches exactly, so extra texts on the page would fail it.
            assertEquals(Arrays.asList("1/4", "How satisfied are you with your timetable?", "Next"), AppSession.texts(survey));
            // The fourth star is checked as the answer to the first question.
            AppSession.tap(AppSession.views(survey, StarCheckBox.class).get(3));
            AppSession.clickText(survey, "Next");
            // Clicking the option's text checks that box.
            AppSession.clickText(survey, "Library");
            AppSession.clickText(survey, "Next");
            AppSession.clickText(survey, "Yes");
            AppSession.clickText(survey, "Next");
            // The last question shows Send in place of Next.
            assertEquals(Arrays.asList("4/4", "What could be better?", "Send"), AppSession.texts(survey));
            // The open question is the only EditText on this page, so index 0 is its answer field.
            AppSession.views(survey, EditText.class).get(0).setText("More study places");
            AppSession.clickText(survey, "Send");
            assertTrue(AppSession.texts(survey).toString(), AppSession.texts(survey).contains("Thank you for your feedback!"));
        } finally {
            backend.stop();
        }
    }
}
