/*
 * Serves a config whose minimum app version is raised from 1.0.0 to 2.28.0, so the installed app
 * counts as too old. The test checks the forced update overlay's text and the store intent fired
 * by its Update button.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 1's version gate, an app below the config's minimum version: the forced update overlay with
 * the config's update text; its button opens the store.
 */
@RunWith(AppTestRunner.class)
public class SplashForcedUpdateJobTest {
    @Test
    public void appBelowTheMinimumVersionShowsTheUpdateTextAndOpensTheStore() throws Exception {
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"minimum\": \"1.0.0\"", "\"minimum\": \"2.28.0\"");
        try {
            FragmentActivity splash = SplashVersionGateJobTest.start();
            View overlay = SplashVersionGateJobTest.overlay(splash);
            // contains compares whole strings, so the expected sentence must match the overlay
            // text word for word.
            assertTrue(AppSession.texts(overlay).contains("Version 2.28 has new features and fixes. Update the app in the store to go on."));
            AppSession.clickText(overlay, "Update");
            Intent store = shadowOf(splash).getNextStartedActivity();
            // Only the action and the Play store prefix are checked, not the package in the link.
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("https://play.google.com/"));
        } finally {
            backend.stop();
        }
    }
}
