package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: from the app's start, the student logs in on the login screen against the stand-in. */
@RunWith(AppTestRunner.class)
public class LoginJobTest {
    @Test
    public void studentLogsInAndReachesTheMainScreen() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity login = AppSession.launch(SplashScreenActivity.class);
            System.out.println("SHOWN " + AppSession.texts(login));
            Intent next = logIn(login, "student", "welcome");
            System.out.println("NEXT " + next);
            assertTrue(Arrays.asList("com.velsazo.mijnstucommapp.ui.MainActivity",
                    "com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughActivity")
                    .contains(next.getComponent().getClassName()));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void wrongPasswordShowsTheLoginErrorDialog() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity login = AppSession.launch(SplashScreenActivity.class);
            assertNull(logIn(login, "student", "wrong"));
            List<String> dialog = AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            System.out.println("DIALOG " + dialog);
            assertTrue(dialog.contains("Login failed"));
        } finally {
            backend.stop();
        }
    }

    /** Types the credentials into the login card as the user does and taps Log in. */
    static Intent logIn(Activity login, String username, String password) throws Exception {
        LoginBinding4 card = ((LoginBinding7) DataBindingUtil.findBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0))).loginCardView;
        card.usernameField.setText(username);
        card.passwordField.setText(password);
        assertEquals("Log in", card.primaryButton.getText().toString());
        card.primaryButton.performClick();
        AppSession.idle(3000);
        return shadowOf(login).getNextStartedActivity();
    }
}
