package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.notifications.Notification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 31: the notification centre (More menu) lists the student's notifications with their link
 * labels, marks them all read at the stand-in, a swipe to the left deletes one there (a flick to the
 * right leaves a row as it is), and tapping a label opens the screen it links to (the news label: the
 * article its content item names).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NotificationCenterJobTest {
    @Test
    public void listsMarksReadAndALabelOpensItsScreen() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Notifications");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("New grade", "A result was published for Databases.", "News article", "Welcome")));
            for (Notification notification : ServiceRegistry.Companion.getInstance().getExplorerService().getNotifications(0, 10).execute().getData()) {
                assertTrue(notification.getTitle(), notification.getRead());
            }
            // the header's back icon goes back to More
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> main.getString(R.string.access_content_description_icon_back).contentEquals(String.valueOf(view.getContentDescription()))));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Call in sick") && !AppSession.texts(main).contains("Welcome"));
            AppSession.clickText(main, "Notifications");

            swipeLeft(main, "Welcome");
            assertFalse(AppSession.texts(main).contains("Welcome"));
            assertEquals(2, ServiceRegistry.Companion.getInstance().getExplorerService().getNotifications(0, 10).execute().getData().size());

            // A quick flick to the right leaves the row as it is: a touch on its label opens the screen it links to.
            flickRight(main, "New grade");
            AppSession.touch(AppSession.find(main, "Results"));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Mathematics 1"));

            main.findViewById(R.id.More).performClick();
            AppSession.idle(1500);
            AppSession.clickText(main, "Notifications");
            AppSession.clickText(main, "News article");
            AppSession.idle(2000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).stream().anyMatch(text -> text.startsWith("Text of news item 1.")));
        } finally {
            backend.stop();
        }
    }

    /** Drags the row showing the text to the left across the list, as a finger does. */
    private static void swipeLeft(Activity main, String text) throws Exception {
        RecyclerView list = AppSession.views(main, RecyclerView.class).get(0);
        View row = AppSession.find(main, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        float x = list.getWidth() - 10;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            AppSession.idle(100);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - i * 20, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - 400, y, 0));
        AppSession.idle(3000);
    }

    /** Flicks the row showing the text to the right, as a quick finger does (within one frame). */
    private static void flickRight(Activity main, String text) throws Exception {
        RecyclerView list = AppSession.views(main, RecyclerView.class).get(0);
        View row = AppSession.find(main, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 60, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 310, y, 0));
        AppSession.idle(3000);
    }
}
