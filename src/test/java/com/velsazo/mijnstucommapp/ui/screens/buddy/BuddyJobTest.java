package com.velsazo.mijnstucommapp.ui.screens.buddy;

import static org.junit.Assert.assertEquals;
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
 * the screen shows "My buddy".
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BuddyJobTest {
    @Test
    public void chooseBuddy() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.clickText(main, "Buddy");
            assertTrue(AppSession.texts(main).containsAll(List.of("Find a buddy", "Lisa Mulder", "Tom Visser")));
            AppSession.clickText(main, "Lisa Mulder");
            assertTrue(AppSession.texts(main).containsAll(List.of("ICT & Software", "Climbing, board games")));
            AppSession.clickText(main, "Choose as my buddy");
            assertEquals("Lisa Mulder", ServiceRegistry.Companion.getInstance().getExplorerService().getMyBuddy().execute().getData().getProfile().getName());
            assertTrue(AppSession.texts(AppSession.dialog()).toString(), AppSession.texts(AppSession.dialog()).contains("You are now connected with your buddy!"));
            AppSession.clickText(AppSession.dialog(), "OK");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).containsAll(List.of("My buddy", "Lisa Mulder")));
        } finally {
            backend.stop();
        }
    }
}
