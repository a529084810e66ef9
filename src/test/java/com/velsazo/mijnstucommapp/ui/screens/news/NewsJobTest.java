package com.velsazo.mijnstucommapp.ui.screens.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.databinding.NewsDetailBinding2;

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
 * Job 10: News from the bottom bar lists the stand-in's news a page (10) at a time, newest first;
 * scrolling to the end fetches the next page; tapping an item opens its detail, whose share circle
 * shares it, whose text's links open a custom tab and the mail app, and whose back circle goes back to the list.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class NewsJobTest {
    @Test
    public void newsListPagesAndOpensTheTappedItem() throws Exception {
        // News item 1's text ends with a heading.
        BackendStandIn backend = AppSession.startBackendWith("backend.json",
                "<p>Text of news item 1.</p>", "<p>Text of news item 1.</p><h2>Contact</h2>");
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // used by finger, as a phone
            main.findViewById(R.id.News).performClick();
            AppSession.idle(2000);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("News item 1", "Subtitle of news item 1", "News item 2")));
            assertFalse(texts.contains("News item 11"));

            RecyclerView list = AppSession.views(main, RecyclerView.class).get(0);
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            AppSession.idle(3000);
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            AppSession.idle(2000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("News item 12"));

            list.scrollToPosition(0);
            AppSession.idle(1000);
            // Back at the top no card of the list's end stays drawn over the first ones.
            assertFalse(AppSession.texts(main).toString(), AppSession.texts(main).contains("News item 10"));
            AppSession.clickText(main, "News item 2");
            assertTrue(AppSession.texts(main).stream().anyMatch(text -> text.startsWith("Text of news item 2.")));

            // A touch on the detail's share circle sends the item (title and text) through the share sheet.
            ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(chooser);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(chooser, new IntentFilter(Intent.ACTION_CHOOSER) {{ addCategory(Intent.CATEGORY_DEFAULT); }});
            Fragment detail = ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
            NewsDetailBinding2 binding = DataBindingUtil.getBinding(detail.requireView());
            AppSession.touch(binding.circleContainerRight);
            Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
            assertNotNull("a touch on the share circle started nothing", started);
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
            String text = share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
            assertTrue(text, text.contains("News item 2") && text.contains("Text of news item 2."));

            // A link in the item's text opens a custom tab, as a touch on it does.
            TextView body = AppSession.views(main, TextView.class).stream()
                    .filter(view -> view.getText().toString().startsWith("Text of news item 2.")).findFirst().get();
            ((Spanned) body.getText()).getSpans(0, body.getText().length(), ClickableSpan.class)[0].onClick(body);
            assertEquals(Uri.parse("https://www.example.org/news/2"), shadowOf(main.getApplication()).getNextStartedActivity().getData());
            // A mailto link opens the mail app with the link's address.
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName("mail", "mail.Compose"));
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName("mail", "mail.Compose"),
                    new IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
            ((Spanned) body.getText()).getSpans(0, body.getText().length(), ClickableSpan.class)[1].onClick(body);
            assertEquals(Uri.parse("mailto:press@example.org"), shadowOf(main.getApplication()).getNextStartedActivity().getData());

            // A touch on the back circle goes back to the news list.
            AppSession.touch(binding.headerFocusTarget);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("News item 1", "News item 2")));
            assertFalse(texts.toString(), texts.stream().anyMatch(shown -> shown.startsWith("Text of news item 2.")));

            // A touch on an item whose text ends with a heading opens its detail, heading shown.
            AppSession.scrollToAndTouch(main.getWindow().getDecorView(), "News item 1");
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.stream().anyMatch(shown -> shown.startsWith("Text of news item 1.") && shown.contains("Contact")));
        } finally {
            backend.stop();
        }
    }
}
