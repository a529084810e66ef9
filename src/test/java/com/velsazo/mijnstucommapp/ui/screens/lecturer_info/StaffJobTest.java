package com.velsazo.mijnstucommapp.ui.screens.lecturer_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 18: the staff screen, opened from the More menu, lists all of the stand-in's staff by letter;
 * the search field narrows it to the names that hold the text ("No results found" for none); the Absent tab
 * lists only those the stand-in reports absent.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StaffJobTest {
    @Test
    public void staffListAndAbsentTab() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // The default zone is JVM-wide, so this setting stays in force for any code that runs
            // after it in the same process.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.clickText(main, "General");
            List<String> all = AppSession.texts(main);
            assertTrue(all.toString(), all.containsAll(List.of("Carla Bakker", "Anna de Vries", "Bram Jansen", "VRA", "ICT")));
            // get(0) takes the first EditText on screen to be the search field.
            EditText search = AppSession.views(main, EditText.class).get(0);
            // The lower-case query must still find a capitalised surname, so the search has to
            // ignore case.
            search.setText("bak");
            // 1 s lets the filter apply before the texts are read.
            AppSession.idle(1000);
            List<String> found = AppSession.texts(main);
            assertTrue(found.toString(), found.contains("Carla Bakker"));
            // indexOf returning -1 asserts that the name is absent, with the full list as the
            // failure message.
            assertEquals(found.toString(), -1, found.indexOf("Anna de Vries"));
            search.setText("qqq");
            AppSession.idle(1000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("No results found"));
            AppSession.clickText(main, "Absent");
            List<String> absent = AppSession.texts(main);
            assertTrue(absent.toString(), absent.contains("Bram Jansen"));
            // The absent tab must drop staff who are not reported absent, not only add those who
            // are.
            assertEquals(absent.toString(), -1, absent.indexOf("Anna de Vries"));
        } finally {
            backend.stop();
        }
    }
}
