/*
 * Opens the notification settings through More and Settings and checks the first three type names.
 * It then taps the Study results switch and checks the change both on the switch and in the data
 * the backend returns. stored asks the backend directly through ServiceRegistry's explorer
 * service, so it shows what the app sent, not what the screen shows.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.CompoundButton;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 34: notification settings (More, Settings, Notifications) list the stand-in's types on a phone-sized screen; a switch's change reaches the stand-in. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class NotificationSettingsJobTest {
    @Test
    public void notificationTypesShowAndASwitchReachesTheStandIn() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Settings");
            AppSession.scrollToAndClick(main, "Notifications");
            assertEquals(Arrays.asList("Study results", "Timetable changes", "News"), AppSession.texts(main).subList(0, 3));
            // The value is read before the tap, so the test holds whatever state the backend
            // starts in.
            boolean before = stored();
            AppSession.tap(AppSession.find(main, "Study results"));
            assertNotEquals(before, stored());
            // The found view is cast to CompoundButton, so the Study results text must belong to
            // the switch itself.
            assertEquals(!before, ((CompoundButton) AppSession.find(main, "Study results")).isChecked());
        } finally {
            backend.stop();
        }
    }

    /**
     * Makes a synchronous execute call, keeps the entry named Study results and returns its
     * enabled flag. findFirst().get() throws if that type is missing.
     */
    private static boolean stored() throws Exception {
        return ServiceRegistry.Companion.getInstance().getExplorerService().getNotificationSettings().execute().getData()
                .stream().filter(setting -> setting.getName().equals("Study results")).findFirst().get().getEnabled();
    }
}
