package com.velsazo.mijnstucommapp.ui.screens.timetable;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class TimetableJobTest {
    /** Bottom bar -> timetable: this week's events of the stand-in; tapping one opens its detail. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void timetableShowsTheWeekAndAnEventsDetail() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            main.findViewById(R.id.TimetableNew).performClick();
            AppSession.idle(2000);
            List<String> week = AppSession.texts(main);
            assertTrue(week.toString(), week.contains("Monday") && week.contains("Programming 3") && week.contains("R1 0.12"));
            View event = withText(main.getWindow().getDecorView(), "Programming 3");
            while (!(event.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                event = (View) event.getParent();
            }
            event.performClick();
            AppSession.idle(1500);
            List<String> detail = AppSession.texts(main);
            assertTrue(detail.toString(), detail.contains("J. de Vries") && !detail.contains("Monday"));
        } finally {
            backend.stop();
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
