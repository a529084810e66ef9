/*
 * Walks from Settings to the beta tester screen and checks the page its button opens. Robolectric
 * records started activities instead of launching them, so the beta screen is built from the
 * intent Settings started, and the store intent is read back from the record.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 38: Settings' beta tester item opens the beta tester screen; its button opens the store's beta page for this app. */
@RunWith(AppTestRunner.class)
public class BetaTesterJobTest {
    @Test
    public void betaTesterScreenOpensTheStoresBetaPage() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Settings");
            AppSession.scrollToAndClick(main, "Become a beta tester");
            // getNextStartedActivity takes the recorded intent off the queue; it is null if
            // Settings started nothing.
            Intent next = shadowOf(main).getNextStartedActivity();
            Activity beta = Robolectric.buildActivity(BetaTesterActivity.class, next).setup().get();
            AppSession.idle(1000);
            AppSession.clickText(beta, "Join the beta test");
            // The page address is compared exactly, including this app's package name at its end.
            assertEquals("https://play.google.com/apps/testing/com.velsazo.fontys",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        } finally {
            backend.stop();
        }
    }
}
