/*
 * Opens Events from the More menu against BackendStandIn, checks the list, opens one event, then
 * works the detail's share and back buttons. The detail fragment is found as the nav host's
 * primary navigation fragment, and its data binding is fetched from its root view. The buttons are
 * therefore reached through binding fields rather than by text. Robolectric only records the
 * chooser start, so the wrapped send intent is read from EXTRA_INTENT.
 */
package com.velsazo.mijnstucommapp.ui.screens.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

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
 * its back button returns to the list.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EventsJobTest {
    /** The phone's share sheet. */
    private static final ComponentName CHOOSER = new ComponentName("android", "com.android.internal.app.ChooserActivity");

    @Test
    public void eventsListAndTheTappedEventsDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Events");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Open day", "Campus Eindhoven", "Career fair", "Study skills workshop")));

            AppSession.clickText(main, "Career fair");
            assertTrue(AppSession.texts(main).toString(),
                    AppSession.texts(main).stream().anyMatch(text -> text.startsWith("Companies present internships and jobs.")));

            // The detail's share button sends the event (title and description) through the chooser.
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(CHOOSER);
            // Gives ACTION_CHOOSER a target in the default category, so the chooser intent
            // resolves when share is tapped.
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(CHOOSER, new IntentFilter(Intent.ACTION_CHOOSER) {{ addCategory(Intent.CATEGORY_DEFAULT); }});
            // The primary navigation fragment of the nav host's child manager is the destination
            // on screen, here the event detail. The casts need the activity to be a
            // FragmentActivity with a NavHostFragment at nav_host_fragment.
            Fragment detail = ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
            // getBinding returns the binding attached to the detail's root view; the detail layout
            // must be inflated through data binding for this to be non-null.
            EventDetailBinding binding = DataBindingUtil.getBinding(detail.requireView());
            AppSession.tap(binding.shareButton);
            Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
            // The chooser carries the real share intent under EXTRA_INTENT, and that inner intent
            // holds the action and the text.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            String text = share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
            assertTrue(text, text.contains("Career fair") && text.contains("Companies present internships and jobs."));

            // The header's back button returns to the list.
            AppSession.tap(binding.detailsButton);
            // Open day is another event's title, so finding it again shows the list is back on
            // screen.
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Open day"));
        } finally {
            backend.stop();
        }
    }
}
