package com.velsazo.mijnstucommapp.ui.screens.faq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 21: the FAQ (More menu) lists the questions of the config's FAQ page at the stand-in; tapping
 * a question unfolds its answer; a pull on the list loads it again; the header's back icon goes back to More.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FaqJobTest {
    @Test
    public void questionsListAndATapShowsTheAnswer() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("FAQ");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Where do I find my timetable?"));
            assertFalse(AppSession.texts(main).contains("Use the password page of the service desk."));

            // A pull down on the list loads the FAQ again, on the FAQ.
            View list = AppSession.find(main, "Where do I find my timetable?");
            int[] at = new int[2];
            list.getLocationInWindow(at);
            long now = SystemClock.uptimeMillis();
            for (int i = 0; i <= 11; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, at[0] + 100, at[1] + 60 * Math.min(i, 10), 0));
            }
            // The refresh starts when the spinner's animation ends, a callback Robolectric's animation runner never makes.
            View spinner = AppSession.views(main, ImageView.class).stream().filter(v -> v.getAnimation() != null).findFirst().orElseThrow();
            Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
            animationEnd.setAccessible(true);
            animationEnd.invoke(spinner);
            AppSession.idle(2000);
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Where do I find my timetable?"));
            AppSession.clickText(main, "How do I reset my password?");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Use the password page of the service desk."));
            // the header's back icon goes back to More
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> main.getString(R.string.access_content_description_icon_back).contentEquals(String.valueOf(view.getContentDescription()))));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Call in sick") && !AppSession.texts(main).contains("Where do I find my timetable?"));
        } finally {
            backend.stop();
        }
    }
}
