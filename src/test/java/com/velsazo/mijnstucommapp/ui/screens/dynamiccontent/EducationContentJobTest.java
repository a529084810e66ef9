/*
 * Signs in, launches the main activity, taps the More tab and picks Education, then checks two
 * texts of the page loaded from BackendStandIn. The backend is stopped in finally even when an
 * assertion fails.
 */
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
 * Job 20, the education pages: the More menu's education item opens the education page, which
 * loads the config's education root page from Terra and shows it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EducationContentJobTest {
    @Test
    public void educationItemShowsTheEducationRootPage() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.clickText(main, "Education");
            List<String> texts = AppSession.texts(main);
            // The page heading and its text must both be shown; containsAll ignores their order.
            assertTrue(texts.toString(), texts.containsAll(List.of("Your programme", "Course descriptions and the teaching and examination regulations.")));
        } finally {
            backend.stop();
        }
    }
}
