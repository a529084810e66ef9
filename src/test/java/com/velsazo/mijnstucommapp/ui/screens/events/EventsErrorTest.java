/*
 * Starts BackendStandIn, signs in and launches the main activity, then stops the backend before
 * opening Events. The events request therefore fails, and the screen's error string must be among
 * the shown texts.
 */
package com.velsazo.mijnstucommapp.ui.screens.events;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 11's error path: when the events can't be fetched (the backend gone), the event calendar says so. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EventsErrorTest {
    @Test
    public void eventsThatCantBeFetchedShowTheErrorText() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            // Stopped after launch but before Events is opened, so only the events fetch meets the
            // missing backend; finally then calls stop a second time.
            backend.stop();
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.clickText(main, "Events");
            // The expected text is taken from the app's own string resource, so it follows any
            // change to that string.
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains(main.getString(R.string.fragment_events_unable_to_retrieve_data)));
        } finally {
            backend.stop();
        }
    }
}
