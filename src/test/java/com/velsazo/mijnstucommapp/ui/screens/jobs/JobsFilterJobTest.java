package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.RadioButton;

import app.storage.AppPreferences;

import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters;
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFiltersKt;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 29: the jobs filter screen shows the stand-in's filter categories; ticking an option checks it and stores the
 * filters (pref jobQueryFilters) that the overview sends to the stand-in; a touch on the header's reset icon clears them,
 * and an option ticked after it still goes into the query. The distance unit buttons name their unit. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class JobsFilterJobTest {
    @Test
    public void theFilterScreenShowsTheStandInsFilters() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity filter = AppSession.launch(JobsFilterActivity.class);
            List<String> texts = AppSession.texts(filter);
            assertTrue(texts.toString(), texts.contains("Type of job"));
            AppSession.clickText(filter, "Internship");
            // get(0) takes the first CheckBox on screen to be the one just ticked.
            assertTrue(AppSession.views(filter, CheckBox.class).get(0).isChecked());
            JobQueryFilters stored = new AppPreferences(AppSession.app()).getJobQueryFilters();
            // Matches the toString text: selectedOptions=[1] means a list holding just the value
            // 1.
            assertTrue(stored.toString(), stored.toString().contains("selectedOptions=[1]"));
            // The reset is the header's right icon, given a touch. Afterwards both the checkbox
            // and the stored filters must be cleared.
            AppSession.touch(filter.findViewById(R.id.custom_header_right_icon));
            assertFalse("Internship still ticked", AppSession.views(filter, CheckBox.class).get(0).isChecked());
            stored = new AppPreferences(AppSession.app()).getJobQueryFilters();
            assertFalse(stored.toString(), stored.toString().contains("selectedOptions=[1]"));
            // Ticked after the reset, so it shows that filters still work once cleared: the
            // query's job type ids must be exactly the list [2].
            AppSession.scrollToAndTouch(filter.getWindow().getDecorView(), "Part-time job");
            stored = new AppPreferences(AppSession.app()).getJobQueryFilters();
            assertEquals(stored.toString(), Arrays.asList(2), JobQueryFiltersKt.toVacancyQuery(stored).getFilter().getJobTypeIDs());
            List<RadioButton> units = AppSession.views(filter, RadioButton.class);
            // Exactly two radio buttons, expected in view order, km then miles.
            assertEquals(2, units.size());
            String[] words = {"km", "miles"};
            for (int i = 0; i < words.length; i++) {
                RadioButton unit = units.get(i);
                assertEquals(words[i], unit.getText().toString());
                // The width must cover the left compound padding plus the measured label, e.g.
                // with 40 px padding and a 30 px label, a 60 px button fails.
                assertTrue(words[i] + " " + unit.getWidth(), unit.getWidth() >= unit.getCompoundPaddingLeft() + unit.getPaint().measureText(words[i]));
            }
        } finally {
            backend.stop();
        }
    }
}
