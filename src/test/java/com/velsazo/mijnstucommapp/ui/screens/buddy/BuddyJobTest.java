/*
 * Runs the whole buddy flow in one signed-in session: opens Buddy from More, opens a buddy's
 * detail, chooses that buddy, confirms the overlay, then reports the buddy through the header
 * icon. After each write the test asks the backend directly through ServiceRegistry's explorer
 * service with a blocking execute, so state is checked at its source rather than only on screen.
 * The steps must keep this order, since each screen is reached from the one before and the report
 * needs a chosen buddy.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 27: Buddy, opened from the More menu, lists the stand-in's buddies; a buddy's detail shows
 * the profile, choosing the buddy reaches the stand-in (buddy/connection) and after the overlay
 * the screen shows "My buddy"; a touch on its header's report icon asks, and Report reaches the
 * stand-in (buddy/report lets the buddy go).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class BuddyJobTest {
    @Test
    public void chooseBuddy() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // The zone is set before sign-in and launch, so it is already in place when the first
            // screen reads it.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.scrollToAndClick(main, "Buddy");
            assertTrue(AppSession.texts(main).containsAll(List.of("Find a buddy", "Lisa Mulder", "Tom Visser")));
            AppSession.clickText(main, "Lisa Mulder");
            // The detail screen shows the chosen buddy's study and hobbies.
            assertTrue(AppSession.texts(main).containsAll(List.of("ICT & Software", "Climbing, board games")));
            AppSession.clickText(main, "Choose as my buddy");
            // execute() runs the request on the test thread, so the answer is there at once,
            // without idling.
            assertEquals("Lisa Mulder", ServiceRegistry.Companion.getInstance().getExplorerService().getMyBuddy().execute().getData().getProfile().getName());
            assertTrue(AppSession.texts(AppSession.dialog()).toString(), AppSession.texts(AppSession.dialog()).contains("You are now connected with your buddy!"));
            AppSession.clickText(AppSession.dialog(), "OK");
            // After the overlay closes, the same screen now heads with My buddy and the chosen
            // name.
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).containsAll(List.of("My buddy", "Lisa Mulder")));
            AppSession.touch(main.findViewById(R.id.custom_header_right_icon));
            assertNotNull("a touch on the header's report icon asks", AppSession.dialog());
            assertTrue(AppSession.texts(AppSession.dialog()).toString(), AppSession.texts(AppSession.dialog()).contains("Do you want to report Lisa Mulder?"));
            AppSession.clickText(AppSession.dialog(), "Report");
            // After Report the backend holds no buddy for the student, so getData comes back null.
            assertEquals(null, ServiceRegistry.Companion.getInstance().getExplorerService().getMyBuddy().execute().getData());
        } finally {
            backend.stop();
        }
    }
}
