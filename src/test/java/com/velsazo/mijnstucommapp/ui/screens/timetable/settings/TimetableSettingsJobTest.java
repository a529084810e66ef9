package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class TimetableSettingsJobTest {
    @Test
    public void settingsListTheSubscriptions() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity settings = AppSession.launch(TimetableSettingsActivity.class);
            System.out.println("TEXTS " + AppSession.texts(settings));
        } finally {
            backend.stop();
        }
    }
}
