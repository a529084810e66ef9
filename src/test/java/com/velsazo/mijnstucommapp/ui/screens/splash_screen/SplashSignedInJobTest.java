/*
 * With the default backend and a token stored through AppSession.signIn, the splash must pass its
 * checks with no overlay and start MainActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 1 with a token stored: the splash fetches the config and, nothing stopping it, opens Main.
 */
@RunWith(AppTestRunner.class)
public class SplashSignedInJobTest {
    @Test
    public void withAStoredTokenTheSplashOpensMain() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // Sign-in runs before the splash is built, so the token is already stored when the
            // splash decides where to go.
            AppSession.signIn();
            FragmentActivity splash = SplashVersionGateJobTest.start();
            // A null overlay means no version gate or error overlay stopped the start.
            assertNull(SplashVersionGateJobTest.overlay(splash));
            assertEquals("com.velsazo.mijnstucommapp.ui.MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
