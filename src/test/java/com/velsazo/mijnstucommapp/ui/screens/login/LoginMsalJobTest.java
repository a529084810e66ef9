/*
 * Tests MSAL login with the MsalStandIn shadow installed through @Config. Each test tells the
 * shadow which credentials the sign-in will use, then logInWithMicrosoft switches the backend
 * config's login type to msal, opens the app and taps Log in. Tests run in name order, so
 * studentSigns… runs before wrongPassword… because "s" sorts before "w".
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.host.MsalStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.util.Arrays;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

/**
 * Job 2, Microsoft sign-in: with the config's login type msal, Log in signs the student in with
 * Microsoft (MSAL, here its stand-in asking the backend stand-in's identity provider) and the app
 * logs in at the backend with the token. A wrong password there gets no session.
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the sign-in first: the app logs in at the backend once per JVM
@Config(shadows = MsalStandIn.class)
public class LoginMsalJobTest {
    @Test
    public void studentSignsInWithMicrosoftAndReachesTheNextScreen() throws Exception {
        // No credentials are typed in the app, because the shadowed MSAL sign-in uses the ones set
        // here.
        MsalStandIn.signInAs("student", "welcome");
        Intent next = logInWithMicrosoft();
        assertTrue(Arrays.asList("com.velsazo.mijnstucommapp.ui.MainActivity",
                "com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughActivity")
                .contains(next.getComponent().getClassName()));
        // The stored student number shows that the backend accepted the MSAL token and saved the
        // session.
        assertEquals("2001234", new AppPreferences(AppSession.app()).getStudentNumber());
    }

    @Test
    public void wrongPasswordAtMicrosoftGetsNoSession() throws Exception {
        // The shadowed sign-in fails on this password, so the app never gets a token to send.
        MsalStandIn.signInAs("student", "wrong");
        assertNull(logInWithMicrosoft());
        // An empty access token means no session was stored.
        assertEquals("", new AppPreferences(AppSession.app()).getAccessToken());
    }

    /** From the start, with the login type msal: taps Log in on the login screen; the screen it went on to, or null. */
    private static Intent logInWithMicrosoft() throws Exception {
        // The backend is started with config.json's ldap login type replaced by an msal entry that
        // carries an endpoint and a scope, so the app reads msal at startup.
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"type\": \"ldap\"",
                "\"type\": \"msal\", \"endpoint\": \"https://login.microsoftonline.com/organizations\", \"scope\": \"api://stand-in/user\"");
        try {
            Activity login = AppSession.launch(SplashScreenActivity.class);
            // The splash screen must go straight to the login screen, which shows that no session
            // from an earlier test is still present.
            assertEquals(LoginActivity.class, login.getClass());
            // In msal mode, the Log in button starts the MSAL sign-in instead of reading the
            // card's fields.
            AppSession.clickText(login, "Log in");
            AppSession.idle(3000);
            // This returns null when the login produced no next screen.
            return shadowOf(login).getNextStartedActivity();
        } finally {
            backend.stop();
        }
    }
}
