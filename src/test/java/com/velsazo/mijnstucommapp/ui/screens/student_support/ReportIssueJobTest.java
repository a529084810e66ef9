/*
 * Goes from More's Support entry to the report-issue screen and checks that its back icon finishes
 * it. It then files a question on a fresh screen by picking a category in the dropdown, typing a
 * description and sending. The issues are read back through ServiceRegistry's explorer service, so
 * the assertions check what the backend stored and not only what the screen shows. Closing the
 * thanks dialog must then finish the screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 39: Support (More) offers to ask a question (Ask); on the report-issue screen the student picks
 * a category from the dropdown, describes the question and sends it; the issue reaches the stand-in,
 * the sent overlay shows, and closing it closes the screen.
 */
@RunWith(AppTestRunner.class)
public class ReportIssueJobTest {
    @Test
    public void reportedIssueReachesTheStandIn() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Support");
            AppSession.clickText(main, "Ask");
            Intent next = shadowOf(main).getNextStartedActivity();
            // Robolectric records the intent from the click instead of starting it. The class
            // named in the intent's component is launched with that same intent, so any extras the
            // app set arrive.
            Activity report = AppSession.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            String back = report.getString(R.string.access_content_description_icon_back);
            AppSession.touch(AppSession.first(report.getWindow().getDecorView(), view -> back.contentEquals(String.valueOf(view.getContentDescription()))));
            // isFinishing shows the back icon called finish on the screen.
            assertTrue(report.isFinishing());
            // A new instance is launched because the one above is already finishing.
            report = AppSession.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            // Touching the dropdown shows its categories in a dialog, which AppSession.dialog()
            // then searches.
            AppSession.touch(AppSession.views(report, AutoCompleteTextView.class).get(0));
            AppSession.clickText(AppSession.dialog(), "IT and accounts");
            // Index 1 is the description field. Index 0 is the dropdown itself, since
            // AutoCompleteTextView is an EditText subclass.
            AppSession.views(report, EditText.class).get(1).setText("My account is locked");
            AppSession.clickText(report, "Send question");

            assertTrue(AppSession.texts(AppSession.dialog()).contains("Thank you!"));
            List<Issue> issues = ServiceRegistry.Companion.getInstance().getExplorerService().getSupportIssues().execute().getData();
            // get(0) relies on the new issue being first in the list the backend returns.
            assertEquals("My account is locked", issues.get(0).getDescription());
            // The chosen category is stored as the issue's title.
            assertEquals("IT and accounts", issues.get(0).getTitle());
            AppSession.clickText(AppSession.dialog(), "Close");
            assertTrue(report.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
