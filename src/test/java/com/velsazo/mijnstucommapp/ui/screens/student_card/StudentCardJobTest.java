/*
 * Opens the student card from More against a backend whose backend.json disclaimer sentence is
 * replaced by one carrying an HTML link. It checks the card's student and programme texts, then
 * follows the disclaimer's link. Next it switches to the Info tab for the contact details and
 * leaves by the header's back icon. The link is followed by calling its ClickableSpan directly,
 * and the started activity's "webViewUrl" extra is compared with the link's address.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 24: the student card screen shows the card the stand-in serves for the signed-in student, with
 * the programme's details and the disclaimer, whose ".pdf" link opens the web view; the Info tab shows
 * the student's contact details.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2400dp")
public class StudentCardJobTest {
    @Test
    public void theStudentsCardShows() throws Exception {
        // The last two arguments are a text in backend.json and what it becomes. Each \\\" in the
        // Java source is \" in the file, which keeps the href's quotes valid inside the JSON
        // string.
        BackendStandIn backend = AppSession.startBackendWith("backend.json", "This card is personal.",
                "This card is personal: <a href=\\\"https://cards.example/rules.pdf\\\">card rules</a>.");
        try {
            Activity main = AppSession.openFromMore("Student card");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Sam Student", "2001234", "Cohort", "2024", "J. Jansen")));
            // The rendered text has lost the anchor tag and kept only its label, so finding "card
            // rules" here shows the HTML was parsed into a link span. Index 0 on the next line is
            // that span.
            TextView disclaimer = AppSession.find(main, "This card is personal: card rules.");
            ((Spanned) disclaimer.getText()).getSpans(0, disclaimer.getText().length(), ClickableSpan.class)[0].onClick(disclaimer);
            // The address travels as the "webViewUrl" string extra, not as the intent's data.
            assertEquals("https://cards.example/rules.pdf", shadowOf(main).getNextStartedActivity().getStringExtra("webViewUrl"));

            AppSession.clickText(main, "Info");
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Phone number", "0612345678", "sam.student@student.example")));
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> main.getString(R.string.access_content_description_icon_back).contentEquals(String.valueOf(view.getContentDescription()))));
            // Back on More: "Call in sick" is shown and the card's name is gone.
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Call in sick") && !AppSession.texts(main).contains("Sam Student"));
        } finally {
            backend.stop();
        }
    }
}
