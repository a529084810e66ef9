/*
 * Rewrites the backend's restaurant survey question from a stars question with no options into a
 * radio question with three options, opens it through More and the chooser, and inspects the radio
 * buttons and the Send button before any answer. The phone-sized qualifier sets the screen against
 * which Send's visible area is measured. After Fair is picked and sent, the answer is read back
 * from the backend's stored survey answers.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.Button;
import android.widget.RadioButton;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 30 on a phone-sized screen, from More > Surveys, with the restaurant survey's one question served
 * as a radio question whose id equals an option's id (question 1, options 1, 2, 3): nothing is checked
 * and "Send" is off, shown whole at the bottom, until an option is tapped; the tapped option is the
 * answer the stand-in takes. (Other stand-in data than SurveyJobTest's, so a class of its own.)
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class SurveyRadioQuestionJobTest {
    @Test
    public void radioQuestionStartsUnansweredWithTheButtonShownWhole() throws Exception {
        // The text to replace takes in the closing brackets that end the survey list, which ties
        // it to the last question in backend.json.
        BackendStandIn backend = AppSession.startBackendWith("backend.json",
                "\"options\": [],\n     \"type_definition\": \"stars\"\n    }\n   ]\n  }\n ]",
                "\"options\": [{\"id\": 1, \"value\": \"Good\"}, {\"id\": 2, \"value\": \"Fair\"}, {\"id\": 3, \"value\": \"Poor\"}],"
                        + "\n     \"type_definition\": \"radio\"\n    }\n   ]\n  }\n ]");
        try {
            Activity main = AppSession.openFromMore("Surveys");
            AppSession.clickText(main, "Restaurant survey");
            Activity survey = AppSession.launch(SurveyActivity.class, shadowOf(main).getNextStartedActivity());
            // The three options show between the question and Send, in their served order.
            assertEquals(List.of("1/1", "How do you rate the food?", "Good", "Fair", "Poor", "Send"), AppSession.texts(survey));
            for (RadioButton option : AppSession.views(survey, RadioButton.class)) {
                // A question id equal to an option id must not leave that option checked; the
                // failure message names the option.
                assertFalse(option.getText() + " checked", option.isChecked());
            }
            Button send = (Button) AppSession.find(survey, "Send");
            // Send stays disabled until an option is picked.
            assertFalse(send.isEnabled());
            Rect visible = new Rect();
            // getGlobalVisibleRect clips the view to what shows on screen, so a Send partly pushed
            // off the bottom gives a smaller height than getHeight.
            send.getGlobalVisibleRect(visible);
            assertEquals("Send shown whole", send.getHeight(), visible.height());
            AppSession.clickText(survey, "Fair");
            AppSession.clickText(survey, "Send");
            assertTrue(AppSession.texts(survey).toString(), AppSession.texts(survey).contains("Thank you for your feedback!"));
            // The first stored entry holds the answers under s2; the one answer for Fair is its
            // option id 2, stored as a one-element array of strings.
            assertEquals("[\"2\"]", backend.surveyAnswers().entrySet().iterator().next().getValue()
                    .getAsJsonObject().getAsJsonArray("s2").get(0).getAsJsonObject().get("answer").toString());
        } finally {
            backend.stop();
        }
    }
}
