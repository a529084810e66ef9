/*
 * Opens Contacts from the More tab after sign-in and checks the listed groups, then the mail and
 * phone buttons of one contact card, against BackendStandIn. Mail and dialer activities with
 * matching intent filters are registered first, so mailto and tel intents have a target. In a
 * second phase the backend is restarted with a backend.json whose department entries are rewritten
 * as person entries, and Contacts must still list.
 */
package com.velsazo.mijnstucommapp.ui.screens.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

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
 * Job 19: Contacts, opened from the More menu, lists the stand-in's contacts by persons and
 * departments; a contact's mail button opens the mail app with the address, the phone button the
 * dialer with the number.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ContactsJobTest {
    @Test
    public void contactsListAndMailOrCall() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // Fixes the default time zone before any data is loaded; the setting is process-wide.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
            AppSession.signIn();
            Application app = (Application) AppSession.app();
            // Registers a mail component whose filter takes SENDTO with the mailto scheme in the
            // default category, so the mail button's intent resolves.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("mail.app", "mail.app.Compose"));
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("mail.app", "mail.app.Compose"),
                    new android.content.IntentFilter(Intent.ACTION_SENDTO) {{ addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT); }});
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("dialer.app", "dialer.app.Dial"));
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("dialer.app", "dialer.app.Dial"),
                    new android.content.IntentFilter(Intent.ACTION_DIAL) {{ addDataScheme("tel"); addCategory(Intent.CATEGORY_DEFAULT); }});
            Activity main = AppSession.launch(MainActivity.class);
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.clickText(main, "Contacts");

            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Persons", "Eva Smit", "Student counsellor", "Departments", "Questions about your study")));
            // Climbs from the name's text view up to its enclosing CardView, so the buttons are
            // taken from that contact's card alone.
            View row = AppSession.find(main, "Eva Smit");
            while (!(row instanceof CardView)) {
                row = (View) row.getParent();
            }
            // The card's image views in layout order: the checks below show index 1 is the mail
            // button and index 2 the phone button; index 0 is not used.
            List<ImageView> buttons = AppSession.views(row, ImageView.class);
            AppSession.tap(buttons.get(1));
            Intent mail = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals(Uri.parse("mailto:e.smit@example.org"), mail.getData());
            AppSession.tap(buttons.get(2));
            assertEquals(Uri.parse("tel:0887654322"), shadowOf(app).getNextStartedActivity().getData());

            // Contacts of only one type (persons, no departments) still list
            backend.stop();
            // Every "type": "department" in backend.json is replaced by "type": "person" before
            // the start, so the data holds persons only.
            backend = AppSession.startBackendWith("backend.json", "\"type\": \"department\"", "\"type\": \"person\"");
            // The backend was replaced, so Contacts is opened again to load from the new one.
            main = AppSession.openFromMore("Contacts");
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Persons", "Student Service Desk", "Eva Smit")));
        } finally {
            backend.stop();
        }
    }
}
