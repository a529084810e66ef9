/*
 * Launches the main screen against a backend rewritten to carry one app message and no surveys,
 * then works the message dialog. It checks the dialog's texts, the intent its button starts, that
 * the dialog is gone, and that nothing was written to the default preferences.
 */
package com.velsazo.mijnstucommapp.ui.views.status_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 4's start-up status message in the status message screen (job 40): the stand-in's message for
 * the app (type 2) shows with its title, text, button and OK; its button opens the message's page and
 * closes the dialog without acknowledging the message.
 */
@RunWith(AppTestRunner.class)
public class StatusMessageJobTest {
    @Test
    public void statusMessageShowsWithItsButtonWhichOpensItsPage() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        // Two replacement pairs. The first puts one type 2 message, with a button, into the empty
        // messages list. The second empties the surveys list by moving its old entries under an
        // unused key, so no survey prompt competes with the message.
        BackendStandIn backend = AppSession.startBackendWith("backend.json", "\"messages\": [],",
                "\"messages\": [{\"type\": 2, \"title\": \"Maintenance tonight\", \"description\": \"The app is offline from 22:00 to 23:00.\","
                        + " \"buttonInfo\": {\"description\": \"Read more\", \"url\": \"https://example.org/maintenance\"}}],",
                "\"surveys\": [", "\"surveys\": [], \"surveys_not_here\": [");
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            // The message's own button comes before the OK button.
            assertEquals(List.of("Maintenance tonight", "The app is offline from 22:00 to 23:00.", "Read more", "OK"),
                    AppSession.texts(AppSession.dialog()));

            AppSession.clickText(AppSession.dialog(), "Read more");
            // The button's URL comes back as the data of the intent the button started.
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals("https://example.org/maintenance", page.getDataString());
            assertNull(AppSession.dialog());
            // The default SharedPreferences is where the cooldown key would be stored. Its absence
            // is how the test sees that the message was not acknowledged.
            assertFalse(PreferenceManager.getDefaultSharedPreferences(main).contains("global_message_cooldown_date"));
        } finally {
            backend.stop();
        }
    }
}
