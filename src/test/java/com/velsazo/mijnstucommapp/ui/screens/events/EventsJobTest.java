package com.velsazo.mijnstucommapp.ui.screens.events;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 11: the event calendar (More menu) lists the stand-in's events with their dates and places;
 * tapping one opens its detail with the description.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EventsJobTest {
    @Test
    public void eventsListAndTheTappedEventsDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            main.findViewById(R.id.More).performClick();
            AppSession.idle(1500);
            AppSession.clickText(main, "Events");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Open day", "Campus Eindhoven", "Career fair", "Study skills workshop")));

            AppSession.clickText(main, "Career fair");
            assertTrue(AppSession.texts(main).toString(),
                    AppSession.texts(main).stream().anyMatch(text -> text.startsWith("Companies present internships and jobs.")));
        } finally {
            backend.stop();
        }
    }
}
