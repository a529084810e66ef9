/*
 * Opens Attendance from More against the backend's default data and checks every expected text in
 * the one list of visible texts.
 */
package com.velsazo.mijnstucommapp.ui.screens.attendance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 16: attendance shows the attended share and hours, the absences (authorised or not) and the disclaimer. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AttendanceJobTest {
    @Test
    public void attendanceShowsHoursAbsencesAndDisclaimer() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Attendance");
            List<String> texts = AppSession.texts(main);
            // containsAll compares whole texts, so each figure such as 92% or 110 must sit in a
            // view of its own.
            assertTrue(texts.toString(), texts.containsAll(List.of("92%", "110", "120", "Doctor's appointment", "Unauthorised",
                    "Attendance is registered by your lecturers and may be updated later.")));
            // This line is matched inside the list's joined string because the screen's text goes
            // on past "from" with times that are not fixed here.
            assertTrue(texts.toString(), texts.toString().contains("Authorised absence 1 December 2026 from"));
        } finally {
            backend.stop();
        }
    }
}
