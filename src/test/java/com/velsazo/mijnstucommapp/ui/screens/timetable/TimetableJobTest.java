/*
 * Signs in and opens the timetable through the bottom bar, then works the week view: the header's
 * calendar icon opens the month, a day far from today is picked, and Back to this week returns. A
 * swipe built from raw MotionEvents sent to the decor view moves to the next week, where one event
 * row is clicked for its detail. Back in the week, another event's Join online must start a VIEW
 * intent for its https address. A browser component with an https VIEW filter is added to the
 * package manager first so that intent resolves.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import java.time.LocalDate;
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
            // The idle lets the week's events load before the texts are read.
            AppSession.idle(2000);
            List<String> week = AppSession.texts(main);
            assertTrue(week.toString(), week.contains("Monday") && week.contains("Programming 3") && week.contains("R1 0.12"));
            // The calendar icon opens the month; a week far from today is picked, then back to this week.
            View calendarIcon = AppSession.views(AppSession.views(main, CustomHeader.class).get(0), ImageView.class).get(0);
            AppSession.tap(calendarIcon);
            List<String> month = AppSession.texts(main);
            // The day labels end with Su, so the next text is the grid's first cell; on the 10th,
            // for example, 28 is added and row five's Monday is picked, at least two weeks away,
            // while after the 14th the first cell, in row one, is at least two weeks back.
            int firstDay = month.indexOf("Su") + 1 + (LocalDate.now().getDayOfMonth() <= 14 ? 28 : 0);
            AppSession.clickText(main, month.get(firstDay));
            AppSession.tap(calendarIcon);
            // Away from the current week the header no longer says This week.
            assertTrue(AppSession.texts(main).toString(), !AppSession.texts(main).contains("This week"));
            AppSession.clickText(main, "Back to this week");
            assertTrue(AppSession.texts(main).contains("This week"));
            // A finger swiping left across the day pages moves to the next week.
            View pages = main.findViewById(R.id.rv_timetable_overview);
            int[] at = new int[2];
            pages.getLocationInWindow(at);
            long now = SystemClock.uptimeMillis();
            // Twelve events, 20 ms apart: a down, ten moves and an up, with x going from 90
            // percent of the width down 7 percent a step to 20 percent; i is capped at 10 so the
            // up lands where the last move did.
            for (int i = 0; i <= 11; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, at[0] + pages.getWidth() * (0.9f - 0.07f * Math.min(i, 10)), at[1] + 200, 0));
            }
            // The idle lets the page settle before the header is read.
            AppSession.idle(2000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Next week"));
            View event = AppSession.withText(main.getWindow().getDecorView(), "Programming 3");
            // Climbs from the text view to the RecyclerView's item view, which is what
            // performClick is sent to.
            while (!(event.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                event = (View) event.getParent();
            }
            event.performClick();
            AppSession.idle(1500);
            List<String> detail = AppSession.texts(main);
            // The detail must show the event's detail text and no longer the Monday header, so the
            // week view was replaced.
            assertTrue(detail.toString(), detail.contains("J. de Vries") && !detail.contains("Monday"));
            // Back returns to the week, where the second event is found the same way.
            main.onBackPressed();
            AppSession.idle(1500);
            event = AppSession.withText(main.getWindow().getDecorView(), "Databases 2");
            while (!(event.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                event = (View) event.getParent();
            }
            event.performClick();
            AppSession.idle(1500);
            ComponentName browser = new ComponentName("browser.app", "browser.app.Browse");
            // The component and its https VIEW filter are added so the intent from Join online
            // resolves.
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser,
                    new IntentFilter(Intent.ACTION_VIEW) {{ addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT); }});
            AppSession.clickText(main, "Join online");
            // The URI must be the event's conference address, read from the intent the click
            // started.
            assertEquals(Uri.parse("https://meet.example.org/db2"), shadowOf(main.getApplication()).getNextStartedActivity().getData());
        } finally {
            backend.stop();
        }
    }
}
