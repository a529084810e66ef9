package com.velsazo.mijnstucommapp.ui.screens.student_card;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 24: the student card screen shows the card the stand-in serves for the signed-in student. */
@RunWith(AppTestRunner.class)
public class StudentCardJobTest {
    @Test
    public void theStudentsCardShows() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openInMain(R.id.PersonIdentification);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.contains("Sam Student"));
            assertTrue(texts.toString(), texts.contains("2001234"));
        } finally {
            backend.stop();
        }
    }
}
