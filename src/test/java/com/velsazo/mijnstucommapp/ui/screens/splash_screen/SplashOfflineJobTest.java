/*
 * Builds the splash without starting any backend and checks the no-internet overlay. No backend is
 * started, so no finally block is needed.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 1's start without a connection: the splash shows the no-internet overlay and goes nowhere.
 */
@RunWith(AppTestRunner.class)
public class SplashOfflineJobTest {
    @Test
    public void withoutConnectionTheSplashShowsTheNoInternetOverlay() throws Exception {
        FragmentActivity splash = SplashVersionGateJobTest.start();
        // List.of equality means the overlay holds exactly these two texts and nothing more.
        assertEquals(List.of("No internet connection", "Connect to the internet and start the app again."),
                AppSession.texts(SplashVersionGateJobTest.overlay(splash)));
        // No intent is recorded, so the splash did not move on.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
