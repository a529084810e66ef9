/*
 * Drives MessagingService twice with a hand-built receive intent, first while the process counts
 * as in the foreground, then after the process list is emptied so that it counts as in the
 * background, and reads the notifications that Robolectric's NotificationManager shadow records.
 * The background notification's tap intent is then replayed into the splash screen. The activities
 * it starts are searched for the navigation deep link, and MainActivity is built from that link to
 * check the selected fragment and its content. Notifications are cancelled between the two halves
 * so each half reads index 0.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.services.MessagingService;
import com.velsazo.mijnstucommapp.ui.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.news.teldatec.TeldaTecFragment;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 32: a push message that comes while the app is open shows as a notification on its type's
 * channel; one that comes while the app is in the background shows as a notification;
 * tapping it opens the app with the message's "notification_type"; the app opens the main screen
 * at that channel's screen (type 5, news, which the config puts in the bottom bar).
 */
@RunWith(AppTestRunner.class)
public class PushTapJobTest {
    @Test
    public void tappedNewsMessageOpensMainAtNews() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            // The app open: the app's service shows the message on its type's channel (4, timetable), its tap carrying the type.
            NotificationManager notifications = AppSession.app().getSystemService(NotificationManager.class);
            // The gcm.n.* extras are the Firebase messaging library's notification fields, and
            // handleIntent processes the intent as it would a real delivery; notification_type
            // travels as a plain data extra.
            Robolectric.buildService(MessagingService.class).create().get().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Timetable changed").putExtra("notification_type", "4"));
            Notification open = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals("Timetable changed", open.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(AppSession.app().getString(R.string.timetable_notification_channel_id), open.getChannelId());
            assertEquals("4", shadowOf(open.contentIntent).getSavedIntent().getStringExtra("notification_type"));
            // Cleared so the background half's notification is the only one recorded and index 0
            // picks it.
            notifications.cancelAll();
            // The app in the background: Firebase's messaging service shows the message's notification.
            shadowOf(AppSession.app().getSystemService(ActivityManager.class)).setProcesses(new ArrayList<>());
            Robolectric.buildService(MessagingService.class).create().get().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "News").putExtra("notification_type", "5"));
            Notification shown = shadowOf(AppSession.app().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
            assertEquals("News", shown.extras.getString(Notification.EXTRA_TITLE));
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
            // setup() runs the splash screen through create, start and resume; the idle that
            // follows lets its delayed or background work start the next activity.
            Robolectric.buildActivity(SplashScreenActivity.class, tap).setup();
            AppSession.idle(1500);
            Intent deepLink = null;
            // Drains every started activity and keeps the last one carrying the navigation
            // library's deep-link ids extra, skipping any other starts along the way.
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                    i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.hasExtra("android-support-nav:controller:deepLinkIds")) {
                    deepLink = i;
                }
            }
            assertNotNull(deepLink);
            assertEquals(MainActivity.class.getName(), deepLink.getComponent().getClassName());
            // The deep-link intent is given to MainActivity directly, so its navigation controller
            // handles the link during setup.
            FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, deepLink).setup().get();
            AppSession.idle(1500);
            // The nav host's child manager holds the current destination as its primary navigation
            // fragment, so this checks where navigation landed, not just which fragments exist.
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                    .getPrimaryNavigationFragment() instanceof TeldaTecFragment);
            assertTrue(AppSession.texts(main).contains("News item 1"));
        } finally {
            backend.stop();
        }
    }
}
