/*
 * Presses back on MainActivity three times, moving the scheduler's clock on between the first and
 * second press, and watches Robolectric's latest toast and the activity's finishing flag after
 * each press.
 */
package com.velsazo.mijnstucommapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 4, double back to leave: on the main screen's start page the first back only shows the
 * notice; a second back within two seconds closes the app (no screen starts again); once the two
 * seconds have passed, back shows the notice again.
 */
@RunWith(AppTestRunner.class)
public class DoubleBackJobTest {
    @Test
    public void firstBackShowsTheNoticeSecondWithinTwoSecondsCloses() throws Exception {
        // Europe/Amsterdam is the zone MainShellJobTest gives the school, so here the device and
        // school zones match for this run.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"));
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            main.onBackPressed();
            assertEquals("Press back again to leave the app", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());

            // 2500 ms is past the two-second window, so the first press has expired and the next
            // press counts as a new first press.
            AppSession.idle(2500);
            // Clearing the toast record means the next assertion can only pass on a toast shown by
            // that press, not the one left from before.
            ShadowToast.reset();
            main.onBackPressed();
            assertEquals("Press back again to leave the app", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());

            // No time passes after the previous press, so this one falls inside the window and
            // closes the activity.
            main.onBackPressed();
            assertTrue(main.isFinishing());
            // No started activity means closing does not route through another screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }
}
