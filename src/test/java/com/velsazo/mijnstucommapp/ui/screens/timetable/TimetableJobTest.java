package com.velsazo.mijnstucommapp.ui.screens.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class TimetableJobTest {
    /**
     * Bottom bar -> timetable: this week's events of the stand-in; tapping one opens its detail; an
     * online event's detail opens its conference URL in the browser.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void timetableShowsTheWeekAndAnEventsDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            main.findViewById(R.id.TimetableNew).performClick();
            AppSession.idle(2000);
            List<String> week = AppSession.texts(main);
            assertTrue(week.toString(), week.contains("Monday") && week.contains("Programming 3") && week.contains("R1 0.12"));
            View event = withText(main.getWindow().getDecorView(), "Programming 3");
            while (!(event.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                event = (View) event.getParent();
            }
            event.performClick();
            AppSession.idle(1500);
            List<String> detail = AppSession.texts(main);
            assertTrue(detail.toString(), detail.contains("J. de Vries") && !detail.contains("Monday"));
            main.onBackPressed();
            AppSession.idle(1500);
            event = withText(main.getWindow().getDecorView(), "Databases 2");
            while (!(event.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                event = (View) event.getParent();
            }
            event.performClick();
            AppSession.idle(1500);
            ComponentName browser = new ComponentName("browser.app", "browser.app.Browse");
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser,
                    new IntentFilter(Intent.ACTION_VIEW) {{ addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT); }});
            AppSession.clickText(main, "Join online");
            assertEquals(Uri.parse("https://meet.example.org/db2"), shadowOf(main.getApplication()).getNextStartedActivity().getData());
        } finally {
            backend.stop();
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
