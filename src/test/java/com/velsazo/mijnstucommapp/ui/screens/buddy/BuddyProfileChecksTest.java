/*
 * Fills the Become a buddy form with a blank name and a nine-digit phone number and moves focus on
 * so the checks run. It then asserts both error texts, a disabled save button, and that the
 * backend still holds no profile.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The buddy profile form's checks: a field left blank or a phone number under 10 digits shows its
 * message when the field loses focus, and the profile can't be saved (nothing reaches the stand-in).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BuddyProfileChecksTest {
    @Test
    public void blankNameAndShortPhoneAreRefused() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Buddy profile");
            AppSession.clickText(main, "Become a buddy");
            List<EditText> fields = AppSession.views(main, EditText.class);
            // Values for the first five fields in layout order: a blank name, an e-mail, a phone
            // of nine digits (one short of ten), a study and a hobby.
            List<String> values = List.of("", "s.devries@example.org", "061112223", "ICT & Media Design", "Running");
            for (int i = 0; i < values.size(); i++) {
                // Focus is taken before each setText, so moving on to the next field makes the
                // previous one lose focus, which is when its check runs.
                fields.get(i).requestFocus();
                fields.get(i).setText(values.get(i));
            }
            // Focusing the sixth field takes focus from the fifth, so every filled field has lost
            // focus once.
            fields.get(5).requestFocus();
            AppSession.idle(500);

            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Please fill in your name",
                    "Please fill in a valid phone number (at least 10 digits)")));
            Button save = AppSession.views(main, Button.class).get(0);
            assertFalse(save.isEnabled());
            // The tap shows that even a press on the disabled button sends nothing.
            AppSession.tap(save);
            // A 404 from the profile request means no profile was ever stored.
            assertEquals(404, ServiceRegistry.Companion.getInstance().getExplorerService().getBuddyProfile().execute().getResponse().code());
        } finally {
            backend.stop();
        }
    }
}
