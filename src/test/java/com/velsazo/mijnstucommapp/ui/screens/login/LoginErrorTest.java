/*
 * Logs in from the splash screen with a wrong password through the shared LoginJobTest.logIn,
 * which must return null when login fails. It then reads the latest dialog's texts through
 * ShadowDialog and expects the failure message.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Job 2's error path: the stand-in refuses a wrong password; the login screen stays and shows the app's error dialog. */
@RunWith(AppTestRunner.class)
public class LoginErrorTest {
    @Test
    public void wrongPasswordShowsTheLoginErrorDialog() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity login = AppSession.launch(SplashScreenActivity.class);
            assertNull(LoginJobTest.logIn(login, "student", "wrong"));
            // getLatestDialog returns null if no dialog was shown, so this line would throw
            // instead of the assertion failing.
            List<String> dialog = AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(dialog.contains("Login failed"));
        } finally {
            backend.stop();
        }
    }
}
