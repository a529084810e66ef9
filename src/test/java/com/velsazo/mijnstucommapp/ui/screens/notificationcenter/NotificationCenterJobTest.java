package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 31: the notification centre (More menu) lists the student's notifications with their link
 * labels, marks them all read at the stand-in, and tapping a label opens the screen it links to
 * (the news label the article its content item names).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NotificationCenterJobTest {
    @Test
    public void listsMarksReadAndALabelOpensItsScreen() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            main.findViewById(R.id.More).performClick();
            AppSession.idle(1500);
            AppSession.click(main, "Notifications");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("New grade", "A result was published for Databases.", "News article", "Welcome")));
            for (Notification notification : ServiceRegistry.Companion.getInstance().getExplorerService().getNotifications(0, 10).execute().getData()) {
                assertTrue(notification.getTitle(), notification.getRead());
            }

            AppSession.click(main, "Results");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Mathematics 1"));

            main.findViewById(R.id.More).performClick();
            AppSession.idle(1500);
            AppSession.click(main, "Notifications");
            AppSession.click(main, "News article");
            AppSession.idle(2000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).stream().anyMatch(text -> text.startsWith("Text of news item 1.")));
        } finally {
            backend.stop();
        }
    }
}
