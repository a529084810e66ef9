package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.backend.BackendStandIn;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding7;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 2, demo: with the config's login type "demo", the demo form checks its fields, posts the profile to the demo API and logs in as the demo user. */
@RunWith(AppTestRunner.class)
public class LoginDemoJobTest {
    @Test
    public void visitorFillsTheDemoFormAndLogsIn() throws Exception {
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"type\": \"ldap\"", "\"type\": \"demo\"");
        try {
            Activity login = AppSession.launch(SplashScreenActivity.class);
            // findBinding walks up to the bound root, and the cast assumes it is a LoginBinding7
            // holding loginDemo.
            LoginBinding form = ((LoginBinding7) DataBindingUtil.findBinding(
                    ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0))).loginDemo;
            type(form.passwordField, "Dana Demo", form.usernameField);
            // usernameField takes the phone number, as its error below shows; a value with a dash
            // and letters must be refused.
            type(form.usernameField, "06-12ab", form.emailField);
            // An address without a dot in its domain must be refused.
            type(form.emailField, "dana@example", form.passwordField);
            assertEquals("Please enter a valid phone number", String.valueOf(form.usernameLayout.getError()));
            assertEquals("Please enter a valid email address", String.valueOf(form.emailLayout.getError()));
            assertFalse(form.loginButton.isEnabled());
            // The valid values replace the earlier text, and focus moves on again so each field
            // checks itself anew.
            type(form.usernameField, "0612345678", form.emailField);
            type(form.emailField, "dana@example.org", form.passwordField);
            assertTrue(form.loginButton.isEnabled());
            AppSession.tap(form.loginButton);
            AppSession.idle(2000);
            // Only that some activity was started is checked, not which one.
            assertNotNull(shadowOf(login).getNextStartedActivity());
            // Read back from preferences, so the login must persist the number and not only move
            // on.
            assertEquals("2000000", new AppPreferences(login).getStudentNumber());
        } finally {
            backend.stop();
        }
    }

    /** Types into the field and moves on to the next one, as the user does (the field checks itself as it loses focus). */
    private static void type(EditText field, String text, EditText next) throws Exception {
        field.requestFocus();
        field.setText(text);
        next.requestFocus();
        // 300 ms for the error text and the button state to update before the caller asserts.
        AppSession.idle(300);
    }
}
