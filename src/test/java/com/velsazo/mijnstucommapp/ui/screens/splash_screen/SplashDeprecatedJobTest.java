package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 1's version gate, a device below the supported SDK: the deprecated overlay; its button marks
 * it shown and goes on to the start screen (Login without a token); the next start shows it no more.
 * The config writes the minimum SDK as a decimal ("21.0"), which counts as no minimum.
 */
@RunWith(AppTestRunner.class)
public class SplashDeprecatedJobTest {
    @Test
    public void deviceBelowTheSupportedSdkIsWarnedOnceThenGoesOnToLogin() throws Exception {
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"supported_sdk_version\": \"21\"", "\"supported_sdk_version\": \"36\"",
                "\"min_sdk_version\": \"21\"", "\"min_sdk_version\": \"21.0\"");
        try {
            FragmentActivity splash = SplashVersionGateJobTest.start();
            assertTrue(AppSession.texts(SplashVersionGateJobTest.overlay(splash)).contains("This device will soon no longer be supported"));
            AppSession.clickText(SplashVersionGateJobTest.overlay(splash), "Continue");
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals("com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity", next.getComponent().getClassName());
            assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("has_shown_deprecated_overlay", false));

            FragmentActivity again = SplashVersionGateJobTest.start();
            assertNull(SplashVersionGateJobTest.overlay(again));
            assertEquals("com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity", shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
