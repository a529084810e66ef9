/*
 * Drives the splash activity against a backend whose served config.json has its minimum SDK value
 * raised, then reads which full-screen overlay the splash placed under the navigation host and
 * whether any next activity was started. start builds and sets up the activity through
 * Robolectric, then idles the session so the config fetch and the gate's decision finish before
 * anything is read. overlay then searches the nav host's child fragments for the overlay and hands
 * back its dialog window. The backend is stopped in finally whether the assertions pass or throw.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 1's version gate: the splash compares the app_versions values of the config the stand-in
 * serves with the device (SDK 35) and the app (2.27.0) and stops at the overlay that applies; here
 * the device is below the minimum SDK: the obsolete overlay, and nothing opens. (One case per test
 * class: the config the splash stores stays in the process.)
 */
@RunWith(AppTestRunner.class)
public class SplashVersionGateJobTest {
    @Test
    public void deviceBelowTheMinimumSdkGetsTheObsoleteOverlay() throws Exception {
        // The two strings turn the minimum SDK entry from 21 into 36, one above the device's 35,
        // so the gate must treat the device as too old.
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"min_sdk_version\": \"21\"", "\"min_sdk_version\": \"36\"");
        try {
            FragmentActivity splash = start();
            // The list must match exactly and in order, so an extra or missing text in the
            // overlay's window fails the test.
            assertEquals(List.of("This device is no longer supported", "The app needs a newer Android version than this device has."),
                    AppSession.texts(overlay(splash)));
            // No started activity shows the gate kept the splash from moving on.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    static FragmentActivity start() throws Exception {
        // setup runs the activity through create, start and resume; the idle of 3000 ms then lets
        // the splash's posted work run before the caller reads its state.
        FragmentActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppSession.idle(3000);
        return splash;
    }

    /** The window of the full-screen overlay the splash shows, or null. */
    static View overlay(FragmentActivity splash) {
        // The overlay is looked for among the nav host fragment's child fragments, not the
        // activity's own fragment manager; if the nav host is absent, findFragmentById gives null
        // and this line throws.
        for (Fragment shown : splash.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (shown instanceof FullscreenOverlayFragment) {
                // The dialog's decor view is returned, so texts reads the dialog's window rather
                // than the activity's; requireDialog throws if the fragment has no dialog.
                return ((DialogFragment) shown).requireDialog().getWindow().getDecorView();
            }
        }
        // Null when no child fragment is a FullscreenOverlayFragment.
        return null;
    }
}
