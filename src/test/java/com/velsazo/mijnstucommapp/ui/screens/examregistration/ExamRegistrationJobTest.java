/*
 * Runs one session through the exam screens. It opens an open exam from the list, registers it and
 * confirms the dialog, then finds it under My exams and deregisters both registered exams until
 * none remain. Each backend call is followed by AppSession.idle, so the reply has arrived before
 * texts are read. It then stops the backend and taps All exams, starts a new backend, signs in and
 * reopens Exams to see the full list load.
 */
package com.velsazo.mijnstucommapp.ui.screens.examregistration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 15: an open exam is opened from the list and registered in its detail; the overlay confirms it
 * with "OK"; it then stands under "My exams" with the registered one, which the last row's button deregisters.
 * "All exams" tapped while the stand-in is down fails to load; opened again once it is back, the screen shows all exams.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ExamRegistrationJobTest {
    @Test
    public void registeringAnOpenExamMovesItToMyExams() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Exams");
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("All exams", "My exams", "Programming 2 resit", "Register", "You already passed this course.")));
            AppSession.touch(AppSession.find(main, "Programming 2 resit"));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Building R1, room 0.12"));
            assertFalse(AppSession.texts(main).toString(), AppSession.texts(main).contains("Notes"));
            AppSession.clickText(main, "Register");
            // The two-second idle lets the registration reply and its confirmation dialog arrive
            // before the dialog's texts are read.
            AppSession.idle(2000);
            assertTrue(AppSession.texts(AppSession.dialog()).toString(), AppSession.texts(AppSession.dialog()).contains("You have been registered for this exam."));
            AppSession.clickText(AppSession.dialog(), "OK");
            // After OK the registered resit no longer stands in the All exams list.
            assertFalse(AppSession.texts(main).toString(), AppSession.texts(main).contains("Programming 2 resit"));
            AppSession.clickText(main, "My exams");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Programming 2 resit", "Deregister", "Databases 1 resit")));
            List<Button> buttons = AppSession.views(main, Button.class);
            // The last button on the screen is taken to be the last row's Deregister. Which of the
            // two exams it removes is not checked; only the message is.
            AppSession.touch(buttons.get(buttons.size() - 1));
            AppSession.idle(2000);
            assertTrue(AppSession.texts(AppSession.dialog()).toString(), AppSession.texts(AppSession.dialog()).contains("You have been deregistered for this exam."));
            AppSession.clickText(AppSession.dialog(), "OK");
            // Tapping Exams and then My exams loads the tab again, so the remaining exam is
            // deregistered from a fresh list.
            AppSession.clickText(main, "Exams");
            AppSession.clickText(main, "My exams");
            AppSession.idle(2000);
            AppSession.clickText(main, "Deregister");
            AppSession.idle(2000);
            AppSession.clickText(AppSession.dialog(), "OK");
            AppSession.clickText(main, "Exams");
            AppSession.clickText(main, "My exams");
            AppSession.idle(2000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("You are not registered for any exams."));
            // The backend is stopped before All exams is tapped, so that load fails. No assertion
            // is made on the failed screen.
            backend.stop();
            AppSession.clickText(main, "All exams");
            AppSession.idle(2000);
            // backend is reassigned here, so the finally block stops this second instance.
            backend = AppSession.startBackend();
            AppSession.signIn();
            // Going back and reopening Exams makes the screen load again from the new backend.
            main.onBackPressed();
            AppSession.idle(1000);
            AppSession.clickText(main, "Exams");
            AppSession.idle(2000);
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("All exams", "Programming 2 resit", "Register")));
        } finally {
            backend.stop();
        }
    }
}
