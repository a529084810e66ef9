/*
 * Drives the Settings screen through AppSession against a BackendStandIn backend started for the
 * test. It opens Settings from More and checks the listed items. It then opens the disclaimer and
 * the privacy statement and checks the first text of each page. Between the two pages it returns
 * to the list with the system back, and after the second it uses the header's back icon. The
 * backend is stopped in a finally block so it does not outlive a failed assertion.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 33 and 36: Settings, opened from the More menu, lists the config's settings_menu items by
 * section, all at once on a phone-sized screen; the disclaimer and the privacy statement show the stand-in's content.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobTest {
    @Test
    public void settingsListTheConfiguredItemsAndOpenDisclaimerAndPrivacy() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Settings");
            // containsAll checks only that all eleven labels are present, not their order or the
            // section each sits in.
            assertTrue(AppSession.texts(main).containsAll(Arrays.asList("Notifications", "Timetable subscriptions",
                    "Pass code", "Follow function", "Become a beta tester", "Limit image downloads", "Dark mode",
                    "Disclaimer", "Privacy statement", "Feedback", "FAQ")));

            AppSession.scrollToAndClick(main, "Disclaimer");
            // get(0) requires the content text to be the first text collected on the page, so a
            // title shown above it would fail this.
            assertEquals("The information in this app is provided with care, but no rights can be derived from it.",
                    AppSession.texts(main).get(0));
            main.onBackPressed();
            // Lets the back navigation settle before the next scroll-and-click searches for
            // "Privacy statement".
            AppSession.idle(1000);
            AppSession.scrollToAndClick(main, "Privacy statement");
            assertEquals("Your study data is only used to show it to you in this app.", AppSession.texts(main).get(0));
            // The icon is found by a content description equal to the localized back string, so
            // this exercises the header's own handler rather than the system back used above.
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> main.getString(R.string.access_content_description_icon_back).contentEquals(String.valueOf(view.getContentDescription()))));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Disclaimer"));
        } finally {
            backend.stop();
        }
    }
}
