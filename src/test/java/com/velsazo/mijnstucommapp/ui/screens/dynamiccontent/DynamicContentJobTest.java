package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 20: the institution's information pages (More menu) show the config's root page from the
 * stand-in (heading, text, links); tapping a page item opens that child page.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DynamicContentJobTest {
    @Test
    public void rootPageShowsItsItemsAndAPageItemOpensTheChildPage() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            main.findViewById(R.id.More).performClick();
            AppSession.idle(1500);
            AppSession.clickText(main, "Information");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Student services",
                    "Where to go with questions about your studies.", "Student portal website", "Call the service desk")));

            AppSession.clickText(main, "Student counsellors");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Counsellors help with personal circumstances."));
        } finally {
            backend.stop();
        }
    }
}
