package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 29: the jobs screen lists the stand-in's vacancies; tapping one opens its detail. */
@RunWith(AppTestRunner.class)
public class JobsOverviewJobTest {
    @Test
    public void theVacanciesShowAndATapOpensTheDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openInMain(R.id.Jobs);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Velsa Apps | Eindhoven"));

            AppSession.clickText(main, "Android developer intern");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Build features for a student app."));
        } finally {
            backend.stop();
        }
    }
}
