/*
 * Starts the backend with config.json's enable_detail_list line switched from true to false, opens
 * Attendance from More and checks the screen: the attended share still shows, but a reason from
 * the recent absences does not.
 */
package com.velsazo.mijnstucommapp.ui.screens.attendance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 16: where the config's enable_detail_list is false, attendance shows its figures without the recent absences. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AttendanceDetailListTest {
    @Test
    public void recentAbsencesHiddenWhenTheConfigSaysSo() throws Exception {
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"enable_detail_list\": true", "\"enable_detail_list\": false");
        try {
            List<String> texts = AppSession.texts(AppSession.openFromMore("Attendance"));
            assertTrue(texts.toString(), texts.contains("92%"));
            // AttendanceJobTest finds this reason with the list enabled, so its absence here comes
            // from the config change alone.
            assertFalse(texts.toString(), texts.contains("Doctor's appointment"));
        } finally {
            backend.stop();
        }
    }
}
