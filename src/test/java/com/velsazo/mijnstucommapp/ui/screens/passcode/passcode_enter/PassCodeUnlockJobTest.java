/*
 * Exercises locking on leaving the app and unlocking by typed code. After sign-in and setting a
 * code, MainActivity's controller is paused, stopped and restarted, which must make it start
 * PassCodeStartupActivity. That intent is replayed to build the lock screen. A wrong code and then
 * the right one go into its single EditText. After each entry, the lock flag from PasscodeUtils
 * and the next started activity show whether the app opened.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_enter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;
import app.util.PasscodeUtils;

import com.velsazo.mijnstucommapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 3: with a pass code set, leaving the app (its main screen stopped: the app locks, the login
 * stays) and coming back opens the pass code screen; a wrong code leaves it locked and clears the entry, the right one unlocks and opens Main.
 */
@RunWith(AppTestRunner.class)
public class PassCodeUnlockJobTest {
    @Test
    public void resumeWhileLockedAsksTheCodeAndOnlyTheRightOneOpensMain() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            PasscodeUtils.setPasscode("1234");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // The idle lets Main finish its start-up work before it is sent to the background.
            AppSession.idle(2000);
            main.pause().stop();
            // The token is still stored after the stop, so the lock is a pass code lock and not a
            // sign-out.
            assertFalse(new AppPreferences(AppSession.app()).hasNoAccessToken());
            main.restart().start().resume();
            // Read from the application shadow, because Main's restart is what starts the lock
            // screen.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PassCodeStartupActivity.class.getName(), started.getComponent().getClassName());
            Activity lock = Robolectric.buildActivity(PassCodeStartupActivity.class, started).setup().get();
            EditText code = AppSession.views(lock, EditText.class).get(0);
            assertNotNull(AppSession.views(lock, ImageView.class).get(0).getDrawable()); // the logo

            // With a wrong four-digit code the entry is emptied and the lock stays on. assertNull
            // confirms that no activity was recorded.
            code.setText("0000");
            AppSession.idle(1000);
            assertEquals("", code.getText().toString());
            assertTrue(PasscodeUtils.isPasscodeActive());
            assertNull(shadowOf(lock).getNextStartedActivity());

            // The right code turns the lock flag off, starts MainActivity by its full class name
            // and finishes the lock screen.
            code.setText("1234");
            AppSession.idle(1000);
            assertFalse(PasscodeUtils.isPasscodeActive());
            assertEquals("com.velsazo.mijnstucommapp.ui.MainActivity",
                    shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
            assertTrue(lock.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
