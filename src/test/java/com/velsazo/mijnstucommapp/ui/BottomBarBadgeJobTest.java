/*
 * Runs the full app under AppTestRunner against a BackendStandIn started from an altered config,
 * signs in, launches MainActivity and reads the Material badges on the bottom bar. The backend is
 * stopped in finally, so a failed assertion does not leave it running.
 */
package com.velsazo.mijnstucommapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.fontys.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 4, the bottom bar's badges: with the notification centre among the config's first four menu
 * modules, its item carries the student's unread count from the stand-in (2); More carries a dot
 * for the open survey listed in the More menu.
 */
@RunWith(AppTestRunner.class)
public class BottomBarBadgeJobTest {
    @Test
    public void unreadCountFromTheStandInShowsOnTheNotificationCentreItem() throws Exception {
        // Along with config.json the call gets a results name line and a notification_center name
        // line; the notification centre item looked up below must exist in the bar for getBadge to
        // find it.
        BackendStandIn backend = AppSession.startBackendWith("config.json", "    \"name\": \"results\",", "    \"name\": \"notification_center\",");
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
            // Material's getBadge returns null when no badge was ever created, so getting as far
            // as isVisible already shows that the app made one.
            BadgeDrawable notifications = bar.getBadge(R.id.NotificationCenter);
            assertTrue(notifications.isVisible());
            assertEquals(2, notifications.getNumber());
            BadgeDrawable more = bar.getBadge(R.id.More);
            assertTrue(more.isVisible());
            // A visible badge whose number reads 0 carries no count, which the bar shows as a
            // plain dot.
            assertEquals(0, more.getNumber());
        } finally {
            backend.stop();
        }
    }
}
