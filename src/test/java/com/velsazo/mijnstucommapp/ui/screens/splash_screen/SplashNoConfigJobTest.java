/*
 * Starts the backend with only the config.json name, so no config is served; the splash must show
 * the error overlay and start nothing. The backend is then replaced by a normal one, and the
 * overlay's Try again button must reach Login.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 1's start without a config: when the config server answers without one (404), the splash
 * shows the no-config overlay; its button tries again and, once the config comes, goes on to Login.
 */
@RunWith(AppTestRunner.class)
public class SplashNoConfigJobTest {
    @Test
    public void noConfigOverlayRetriesAndThenOpensLogin() throws Exception {
        BackendStandIn backend = AppSession.startBackendWith("config.json");
        try {
            FragmentActivity splash = SplashVersionGateJobTest.start();
            assertTrue(AppSession.texts(SplashVersionGateJobTest.overlay(splash)).contains("The app could not be started"));
            assertNull(shadowOf(splash).getNextStartedActivity());

            // The first backend is stopped before the second starts. The variable is reassigned so
            // the finally block stops the new one.
            backend.stop();
            backend = AppSession.startBackend();
            AppSession.clickText(SplashVersionGateJobTest.overlay(splash), "Try again");
            // The idle gives the retried config request time to finish before the next intent is
            // read.
            AppSession.idle(2000);
            assertEquals("com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity",
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
