package com.velsazo.mijnstucommapp.ui.screens.examregistration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** Job 15: an open exam is registered from the list; it then stands under "My exams" with the registered one. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ExamRegistrationJobTest {
    @Test
    public void registeringAnOpenExamMovesItToMyExams() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            MainActivity main = (MainActivity) AppSession.launch(MainActivity.class);
            new ViewModelProvider(main).get(MainViewModel.class).navigateToScreen(R.id.ExamRegistration);
            AppSession.idle(3000);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("All exams", "My exams", "Programming 2 resit", "Register", "You already passed this course.")));
            AppSession.clickText(main, "Register");
            AppSession.idle(2000);
            assertFalse(AppSession.texts(main).toString(), AppSession.texts(main).contains("Programming 2 resit"));
            AppSession.clickText(main, "My exams");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Programming 2 resit", "Deregister", "Databases 1 resit")));
        } finally {
            backend.stop();
        }
    }
}
