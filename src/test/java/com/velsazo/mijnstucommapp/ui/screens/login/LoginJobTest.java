/*
 * Tests the plain student login from app start, and provides logIn, which the parent and other
 * login tests reuse to fill in and submit the login card. logIn finds the card through data
 * binding rather than by view IDs, clicks the button, waits, and returns whatever activity the
 * login screen started next.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.backend.BackendStandIn;
import app.databinding.LoginBinding4;
import app.databinding.LoginBinding7;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 2: from the app's start, the student logs in on the login screen against the stand-in. */
@RunWith(AppTestRunner.class)
public class LoginJobTest {
    @Test
    public void studentLogsInAndReachesTheMainScreen() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity login = AppSession.launch(SplashScreenActivity.class);
            Intent next = logIn(login, "student", "welcome");
            // Either screen counts as success, since the screen after login may be the main screen
            // or the walkthrough.
            assertTrue(Arrays.asList("com.velsazo.mijnstucommapp.ui.MainActivity",
                    "com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughActivity")
                    .contains(next.getComponent().getClassName()));
        } finally {
            backend.stop();
        }
    }

    /** Types the credentials into the login card as the user does and taps Log in. */
    static Intent logIn(Activity login, String username, String password) throws Exception {
        // The first child of the content view is the root of the login layout, and its
        // LoginBinding7 exposes the card as loginCardView. If another screen is showing,
        // findBinding or the cast fails at this point.
        LoginBinding4 card = ((LoginBinding7) DataBindingUtil.findBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0))).loginCardView;
        card.usernameField.setText(username);
        card.passwordField.setText(password);
        // This check fails early if the card's primary button is in some other mode, so the test
        // never clicks the wrong action.
        assertEquals("Log in", card.primaryButton.getText().toString());
        card.primaryButton.performClick();
        // The wait gives the asynchronous login call time to finish before the started activity is
        // read.
        AppSession.idle(3000);
        // Robolectric records started activities instead of running them, and null means login
        // moved on to nothing. Callers treat null as a refused login.
        return shadowOf(login).getNextStartedActivity();
    }
}
