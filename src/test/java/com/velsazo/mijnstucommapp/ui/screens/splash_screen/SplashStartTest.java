/*
 * Starts the app the way the launcher does, without AppSession helpers. The BackendStandIn port is
 * read from R.string.terra_url, and the splash is whatever activity the manifest's launch intent
 * names. The backend answers over a real port, so the test polls: it advances the main looper,
 * sleeps briefly and checks for a started activity, up to 50 times. The stored has_remote_config
 * flag then shows the config was saved.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import app.backend.BackendStandIn;

import com.velsazo.fontys.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import app.test.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1, started as the phone starts the app: the application from the manifest, the launcher
 * activity with the launcher intent, the backend stand-in on the port of R.string.terra_url. With
 * no token stored, the splash fetches config.json from the stand-in, stores it and opens Login.
 */
@RunWith(AppTestRunner.class)
public class SplashStartTest {
    @Test
    public void withoutTokenTheSplashStoresTheConfigAndOpensLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only the port is taken from R.string.terra_url, so the backend listens where the app's
        // configured URL points.
        BackendStandIn backend = BackendStandIn.start(Uri.parse(app.getString(R.string.terra_url)).getPort());
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Class.forName on the intent's component, narrowed with asSubclass, builds the actual
            // launcher activity with the launch intent.
            ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            Intent next = null;
            // At most 50 rounds, each advancing the looper clock by 100 ms and sleeping 20 ms of
            // real time: 5 s of looper time and 1 s of sleep in total. The loop stops at the first
            // started intent.
            for (int i = 0; i < 50 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(splash.get()).getNextStartedActivity();
            }
            // The message names the failure when the loop ran out without any intent.
            assertNotNull("the splash started no screen", next);
            assertEquals("com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity", next.getComponent().getClassName());
            // The flag is read with false as default, so true means the splash stored the config.
            assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("has_remote_config", false));
        } finally {
            backend.stop();
        }
    }
}
