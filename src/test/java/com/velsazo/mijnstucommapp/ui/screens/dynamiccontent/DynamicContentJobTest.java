/*
 * Opens the information pages from the More menu against BackendStandIn, checks the root page's
 * items, then taps each kind of item. Mail and dialer activities with matching filters are
 * registered before those taps so their intents resolve. After each tap the next started intent is
 * read from the application shadow, so every tap must start exactly one activity, in this order.
 * The last tap opens a child page inside the app.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 20: the institution's information pages (More menu) show the config's root page from the
 * stand-in (heading, text, links); url, mail and phone items open the browser's custom tab, the
 * mail app and the dialer; tapping a page item opens that child page.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DynamicContentJobTest {
    @Test
    public void rootPageShowsItsItemsAndAPageItemOpensTheChildPage() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Information");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Student services",
                    "Where to go with questions about your studies.", "Student portal website", "Call the service desk")));

            // A url item opens a custom tab, a mailto item the mail app, a phone item the dialer.
            Application app = main.getApplication();
            // Registered only after the root page's texts are read. They give the mail and phone
            // items' SENDTO and DIAL intents a target in the default category.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("mail.app", "mail.app.Compose"));
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("mail.app", "mail.app.Compose"),
                    new IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("dialer.app", "dialer.app.Dial"));
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("dialer.app", "dialer.app.Dial"),
                    new IntentFilter(Intent.ACTION_DIAL) {{ addDataScheme("tel"); addCategory(Intent.CATEGORY_DEFAULT); }});
            AppSession.clickText(main, "Student portal website");
            // Only the data URI is compared, so the intent's action and extras are not pinned.
            assertEquals(Uri.parse("https://www.example.org/students"), shadowOf(app).getNextStartedActivity().getData());
            AppSession.clickText(main, "Mail the service desk");
            assertEquals(Uri.parse("mailto:servicedesk@example.org"), shadowOf(app).getNextStartedActivity().getData());
            AppSession.clickText(main, "Call the service desk");
            // Uri equality compares the whole string, so the number must keep its spaces exactly
            // as given.
            assertEquals(Uri.parse("tel:+31 88 000 0000"), shadowOf(app).getNextStartedActivity().getData());

            // A page item stays in the app: its child page's text is read from the same activity.
            AppSession.clickText(main, "Student counsellors");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Counsellors help with personal circumstances."));
        } finally {
            backend.stop();
        }
    }
}
