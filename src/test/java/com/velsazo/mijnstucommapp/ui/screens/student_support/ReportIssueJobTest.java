package com.velsazo.mijnstucommapp.ui.screens.student_support;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.student_support.report_issue.TorvaLinReportIssueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 39: an issue written on the report-issue screen reaches the stand-in. */
@RunWith(AppTestRunner.class)
public class ReportIssueJobTest {
    @Test
    public void reportedIssueReachesTheStandIn() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity report = AppSession.launch(TorvaLinReportIssueActivity.class);
            System.out.println("TEXTS " + AppSession.texts(report));
            AppSession.touch(AppSession.views(report, AutoCompleteTextView.class).get(0));
            System.out.println("DIALOG " + AppSession.dialog());
            AppSession.clickText(AppSession.dialog(), "IT and accounts");
            System.out.println("TEXTS " + AppSession.texts(report));
            AppSession.views(report, EditText.class).get(1).setText("My account is locked");
            AppSession.idle(500);
            AppSession.clickText(report, "Send question");
            System.out.println("TEXTS " + AppSession.texts(report));
            System.out.println("ISSUES " + app.services.ServiceRegistry.Companion.getInstance().getExplorerService().getSupportIssues().execute().getData());
            System.out.println("BUTTON " + AppSession.views(report, android.widget.Button.class).get(0).isEnabled());
        } finally {
            backend.stop();
        }
    }
}
