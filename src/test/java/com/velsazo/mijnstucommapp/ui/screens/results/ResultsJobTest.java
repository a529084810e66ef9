/*
 * Signs in, launches MainActivity and taps the Results item of the bottom bar. It then checks the
 * mark lists for the Exams and Assignments tabs, the row layout under month headers, the tint on
 * an insufficient mark and the detail screen of one result. The texts are read again after each
 * click because the screen changes in place.
 */
package com.velsazo.mijnstucommapp.ui.screens.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 12: the Results tab of the bottom bar lists the student's marks by type (tabs) under month headers; a tap opens the result. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ResultsJobTest {
    @Test
    public void resultsShowByTypeUnderMonthsAndOpenTheirDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            // R.id.Results is clicked by id, so the bar item need not show up in the text list.
            main.findViewById(R.id.Results).performClick();
            AppSession.idle(3000);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Exams", "Assignments", "December 2026", "7.8", "Programming 2", "6.5", "Mathematics 1")));
            assertFalse(texts.toString(), texts.contains("Databases 1"));
            // Equal widths for the month header and a row show that rows span the same width as
            // their month.
            assertEquals("rows stand under their month, as wide", AppSession.find(main, "December 2026").getWidth(), AppSession.find(main, "Programming 2").getWidth());
            AppSession.clickText(main, "Assignments");
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("November 2026", "5.2", "Databases 1")));
            // Programming 2 is under Exams, so its absence proves the tab replaced the list and
            // did not add to it.
            assertFalse(texts.toString(), texts.contains("Programming 2"));
            // The mark's parent is its row. The row's first ImageView carries the colour filter
            // compared here.
            View row = (View) AppSession.find(main, "5.2").getParent();
            assertEquals("5.2 is tinted as insufficient", new PorterDuffColorFilter(0xFFD32F2F, PorterDuff.Mode.SRC_IN), AppSession.views(row, ImageView.class).get(0).getColorFilter());
            AppSession.clickText(main, "Databases 1");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            // The detail shows the mark with a comma, 5,2, while the list shows 5.2.
            assertTrue(texts.toString(), texts.containsAll(List.of("Databases 1", "Mark", "5,2", "Project", "DBS1", "Sufficient", "No")));
        } finally {
            backend.stop();
        }
    }
}
