/*
 * Opens Study progress from More and waits 3000 ms for the backend data and the charts, then reads
 * the texts and counts StudyProgressPieChart views. All results opens the programme's courses;
 * after another idle of 2000 ms the texts must hold phases, semesters, courses with their grades
 * and the kinds of tests.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressPieChart;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 13: study progress (from More) shows each programme's credits, progress and average with their charts and the disclaimer; its button opens the programme's courses with their tests. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StudyProgressJobTest {
    @Test
    public void programmeCardShowsCreditsAndOpensCourses() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Study progress");
            AppSession.idle(3000);
            List<String> texts = AppSession.texts(main);
            // The figures belong together: 42 of 60 credits is 70 percent, shown next to an
            // average of 6.9.
            assertTrue(texts.toString(), texts.containsAll(List.of("Bachelor ICT", "42 / 60", "70%", "6.9",
                    "The study progress shown here is indicative; the student administration's records are binding.")));
            // Exactly three charts; one more or one fewer fails.
            assertEquals("charts shown", 3, AppSession.views(main, StudyProgressPieChart.class).size());
            AppSession.clickText(main, "All results");
            // The idle lets the courses load before the texts are read.
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Propaedeutic phase", "Semester 1", "Programming 2", "7.8", "Written exam", "Databases 1", "5.2", "Project")));
            // Project must appear exactly once, so a test row drawn twice or repeated under a
            // second course fails.
            assertEquals(texts.toString(), 1, Collections.frequency(texts, "Project"));
        } finally {
            backend.stop();
        }
    }
}
