package app.network;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 41's token refresh: with an ID token the Terra backend no longer takes (401), the app fetches
 * a new one through user/info, stores it and makes the refused call again, so the survey (opened as
 * its reminder does) still shows its questions.
 */
@RunWith(AppTestRunner.class)
public class TokenRefreshJobTest {
    @Test
    public void expiredIdTokenIsRenewedAndTheCallMadeAgain() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            AppPreferences preferences = new AppPreferences(AppSession.app());
            // Set after signIn, so the survey screen's first call goes out with this refused
            // token.
            preferences.setIdToken("expired-id-token");

            Activity survey = AppSession.launch(SurveyActivity.class, new Intent(AppSession.app(), SurveyActivity.class).putExtra("survey_id", "s1"));
            assertEquals(List.of("1/4", "How satisfied are you with your timetable?", "Next"), AppSession.texts(survey));
            assertEquals("stand-in-id-token-2001234", preferences.getIdToken());
        } finally {
            backend.stop();
        }
    }
}
