/*
 * Files a question directly on TorvaLinReportIssueActivity, then launches MainActivity and opens
 * Support from More. There it checks the ticket's category, its "Open" status and its date line.
 * It opens the ticket's detail, goes back to the list with the system back, and leaves to More by
 * the header's back icon. The ticket comes only from the send made here, so the list shows what
 * the backend stored from it.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.TorvaLinReportIssueActivity;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 39, the ticket list and detail: a question sent on the report-issue screen shows in
 * Support (More menu) with its status and date; tapping it opens its detail with the description.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SupportTicketsJobTest {
    @Test
    public void ticketsListAndDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // The date line is formatted in the default time zone. Fixing that zone keeps the
            // shown day independent of the machine running the test.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
            // Signing in comes first because the report screen is launched directly, without
            // passing through login.
            AppSession.signIn();
            Activity report = AppSession.launch(TorvaLinReportIssueActivity.class);
            AppSession.touch(AppSession.views(report, AutoCompleteTextView.class).get(0));
            AppSession.clickText(AppSession.dialog(), "IT and accounts");
            AppSession.views(report, EditText.class).get(1).setText("My account is locked");
            AppSession.clickText(report, "Send question");
            // Dismisses the thanks dialog so the send is complete before the list is loaded.
            AppSession.clickText(AppSession.dialog(), "Close");

            Activity main = AppSession.launch(MainActivity.class);
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.scrollToAndClick(main, "Support");
            List<String> list = AppSession.texts(main);
            assertTrue(list.toString(), list.containsAll(List.of("IT and accounts", "Open")));
            // The date line must be "Date: " followed by a day number, a one-word month and a
            // four-digit year.
            assertTrue(list.toString(), list.stream().anyMatch(text -> text.matches("Date: \\d+ \\w+ \\d{4}")));
            // The category label is the tappable ticket row that opens the detail.
            AppSession.clickText(main, "IT and accounts");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).containsAll(List.of("IT and accounts", "My account is locked",
                    "Your question has been received and will be picked up soon.")));
            main.onBackPressed();
            // Gives the return to the ticket list time to settle before the header icon is
            // searched for.
            AppSession.idle(1000);
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> main.getString(R.string.access_content_description_icon_back).contentEquals(String.valueOf(view.getContentDescription()))));
            // Back on More: "Call in sick" is shown and the ticket's "Open" status is gone.
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Call in sick") && !AppSession.texts(main).contains("Open"));
        } finally {
            backend.stop();
        }
    }
}
