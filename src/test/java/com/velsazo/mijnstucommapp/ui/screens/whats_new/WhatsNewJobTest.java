/*
 * Starts the main screen with one highlight already marked seen and checks that it hands over to
 * What's new with only the fitting highlight. After Continue, it checks the intent back to Main
 * and the set of seen highlight ids kept in AppPreferences.
 */
package com.velsazo.mijnstucommapp.ui.screens.whats_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 6: on the main screen's start the stand-in's feature highlights are fetched; those up to this
 * app version (2.27.0) that the student has not seen open What's new, and Continue marks them seen
 * and goes back to Main.
 */
@RunWith(AppTestRunner.class)
public class WhatsNewJobTest {
    @Test
    public void unseenHighlightsShowAndContinueMarksThemSeen() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            // Marks highlight 1 as seen before launch, so it must not be shown again.
            new AppPreferences(AppSession.app()).addWhatsNewVersions(Set.of("1"));
            Activity whatsNew = AppSession.launch(MainActivity.class);
            // Launching Main ends on What's new, and that activity is what launch returns here.
            assertTrue(whatsNew instanceof WhatsNewActivity);
            List<String> texts = AppSession.texts(whatsNew);
            assertTrue(texts.toString(), texts.contains("Timetable in month view"));
            // Of the two texts left out, one belongs to the highlight already seen and the other
            // to a highlight above the app's version.
            assertFalse(texts.contains("Your dashboard"));
            assertFalse(texts.contains("A future feature"));

            AppSession.clickText(whatsNew, "Continue");
            assertEquals(MainActivity.class.getName(), shadowOf(whatsNew).getNextStartedActivity().getComponent().getClassName());
            // Continue adds the shown highlight's id to the stored set, keeping the earlier one:
            // {1} becomes {1, 2}.
            assertEquals(Set.of("1", "2"), new AppPreferences(AppSession.app()).getWhatsNew());
        } finally {
            backend.stop();
        }
    }
}
