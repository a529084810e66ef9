package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 7: the signed-in student's dashboard shows the cards the config lists with the stand-in's
 * data (the update notice of a newer store version, results, the news pager, enrollment progress), each text
 * on the card's width; tapping the news card opens that item, and
 * the result, timetable and enrollment tiles open their details; on a phone, a touch on the timetable card's
 * title row opens the timetable and one on the results card's row the results.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DashboardJobTest {
    @Test
    public void cardsShowTheStudentsDataAndTheNewsCardOpensItsItem() throws Exception {
        // The week's Software engineering lecture is served for all of today, so an event lies ahead on any day and hour.
        BackendStandIn backend = AppSession.startBackendWith("config.json,backend.json", "\"store\": \"2.27.0\"", "\"store\": \"2.28.0\"",
                "\"weekday\": 4,\n     \"start\": \"09:00\",\n     \"end\": \"10:45\"",
                "\"weekday\": " + java.time.LocalDate.now().getDayOfWeek().getValue() + ",\n     \"start\": \"00:00\",\n     \"end\": \"23:59\"");
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("7.8", "Programming 2", "News item 1", "Re-enrollment 2027-2028",
                    "Version 2.28 has new features and fixes. Update the app in the store to go on.")));
            assertEquals(1, AppSession.find(main, "Re-enrollment 2027-2028").getLineCount());

            AppSession.clickText(main, "News item 1");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Subtitle of news item 1"));
            assertTrue(AppSession.texts(main).stream().anyMatch(text -> text.startsWith("Text of news item 1.")));

            // The other tiles open their detail: a result, the first event the timetable card shows
            // (which one depends on the day and hour), an enrollment.
            Map<String, String> codes = Map.of("Programming 3", "PRC3", "Databases 2", "DB2", "Programming 3 lab", "PRC3", "Software engineering", "SE");
            String event = texts.stream().filter(codes::containsKey).findFirst().orElseThrow();
            for (List<String> tileAndDetail : List.of(List.of("Programming 2", "PRG2"), List.of(event, codes.get(event)),
                    List.of("Re-enrollment 2027-2028", "Request re-enrollment in Studielink."))) {
                main.onBackPressed();
                AppSession.idle(1500);
                AppSession.clickText(main, tileAndDetail.get(0));
                assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains(tileAndDetail.get(1)));
            }

            // A touch on the timetable card's title row opens the timetable, one on the results card's row the results.
            main.onBackPressed();
            AppSession.idle(1500);
            AppSession.scrollToAndTouch(main.findViewById(R.id.rvwth_dashboard), "Timetable");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).containsAll(List.of("This week", "Monday")));
            main.onBackPressed();
            AppSession.idle(1500);
            AppSession.scrollToAndTouch(main.findViewById(R.id.rvwth_dashboard), "Results");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).containsAll(List.of("Exams", "Assignments", "December 2026")));
        } finally {
            backend.stop();
        }
    }
}
