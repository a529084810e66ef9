package com.velsazo.mijnstucommapp.ui.screens.studyprogress;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;
import com.velsazo.mijnstucommapp.ui.MainViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 13: study progress shows each programme's credits, progress and average; its button opens the programme's course tests. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StudyProgressJobTest {
    @Test
    public void programmeCardShowsCreditsAndOpensCourses() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            MainActivity main = (MainActivity) AppSession.launch(MainActivity.class);
            new ViewModelProvider(main).get(MainViewModel.class).navigateToScreen(R.id.StudyProgress);
            AppSession.idle(3000);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Bachelor ICT", "42 / 60", "70%", "6.9")));
            AppSession.clickText(main, "All results");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Propaedeutic phase", "Semester 1", "7.8", "Written exam", "5.2", "Project")));
        } finally {
            backend.stop();
        }
    }
}
