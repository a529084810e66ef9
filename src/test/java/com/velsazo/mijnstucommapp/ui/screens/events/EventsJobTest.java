package com.velsazo.mijnstucommapp.ui.screens.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventDetailBinding;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 11: the event calendar (More menu) lists the stand-in's events with their dates and places;
 * tapping one opens its detail with the description; its share button shares the event,
 * its back button returns to the list; a finger dragging the list up at its end adds the next page.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EventsJobTest {
    /** The phone's share sheet. */
    private static final ComponentName CHOOSER = new ComponentName("android", "com.android.internal.app.ChooserActivity");

    @Test
    public void eventsListAndTheTappedEventsDetail() throws Exception {
        // Eight more events after the three: the first page (10) ends with lecture 7, the second holds lecture 8.
        StringBuilder lectures = new StringBuilder("\"datePublished\": \"2027-03-03T15:00:00Z\"\n  }");
        for (int i = 1; i <= 8; i++) {
            lectures.append(",\n  {\"title\": \"Lecture " + i + "\", \"subTitle\": \"Aula\", \"description\": \"<p>Talk.</p>\","
                    + " \"imageUrl\": \"\", \"datePublished\": \"2027-04-0" + i + "T10:00:00Z\"}");
        }
        BackendStandIn backend = AppSession.startBackendWith("backend.json", "\"datePublished\": \"2027-03-03T15:00:00Z\"\n  }", lectures.toString());
        try {
            Activity main = AppSession.openFromMore("Events");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Open day", "Campus Eindhoven", "Career fair", "Study skills workshop")));

            AppSession.clickText(main, "Career fair");
            assertTrue(AppSession.texts(main).toString(),
                    AppSession.texts(main).stream().anyMatch(text -> text.startsWith("Companies present internships and jobs.")));

            // The detail's share button sends the event (title and description) through the chooser.
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(CHOOSER);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(CHOOSER, new IntentFilter(Intent.ACTION_CHOOSER) {{ addCategory(Intent.CATEGORY_DEFAULT); }});
            Fragment detail = ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
            EventDetailBinding binding = DataBindingUtil.getBinding(detail.requireView());
            AppSession.tap(binding.shareButton);
            Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            String text = share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
            assertTrue(text, text.contains("Career fair") && text.contains("Companies present internships and jobs."));

            // The header's back button returns to the list.
            AppSession.tap(binding.detailsButton);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Open day"));

            // A drag up the list at its end adds the next page after the last event, each event shown once.
            assertFalse(AppSession.texts(main).contains("Lecture 8"));
            dragUp(AppSession.views(main, RecyclerView.class).get(0));
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Lecture 8"));
            assertEquals(texts.toString(), 1, texts.stream().filter("Lecture 7"::equals).count());
        } finally {
            backend.stop();
        }
    }

    /** Drags the list up by 400 px, as a finger does. */
    private static void dragUp(RecyclerView list) throws Exception {
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.7f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            AppSession.idle(100);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - 400, 0));
        AppSession.idle(3000);
    }
}
