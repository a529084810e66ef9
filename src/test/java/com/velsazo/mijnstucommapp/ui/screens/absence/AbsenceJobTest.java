/*
 * Opens Call in sick from the More menu through AppSession, reports sick by way of the confirm
 * dialog, then opens the screen again. The final state is therefore read back from the backend
 * rather than from the view left over after the click. The texts list is passed as each
 * assertion's message, so a failure prints what the screen did show.
 */
package com.velsazo.mijnstucommapp.ui.screens.absence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 17: reporting sick is confirmed in a dialog, reaches the stand-in, and the screen then says so. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AbsenceJobTest {
    @Test
    public void confirmedReportShowsReportedSick() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Call in sick");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Ill today? Report sick for today here."));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Call in sick"));
            AppSession.clickText(main, "Report sick");
            // Idling lets the confirm dialog appear before AppSession.dialog() is read.
            AppSession.idle(2000);
            assertTrue(AppSession.texts(AppSession.dialog()).contains("Do you want to report sick for today?"));
            AppSession.clickText(AppSession.dialog(), "OK");
            // Idling lets the report's request and the screen update finish before the
            // confirmation text is looked for.
            AppSession.idle(2000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Your absence for today has been registered. Get well soon!"));

            // opened again, the screen reads the report back from the stand-in
            main = AppSession.openFromMore("Call in sick");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Your absence for today has been registered. Get well soon!"));
            // The Report sick button is gone, so the screen is in its reported state rather than
            // showing the form again.
            assertFalse(texts.toString(), texts.contains("Report sick"));
        } finally {
            backend.stop();
        }
    }
}
