/*
 * Builds WalkThroughActivity directly through Robolectric, with no backend or sign-in. It checks
 * the first slide's text, the pager position after Next, and the intent that Skip starts.
 */
package com.velsazo.mijnstucommapp.ui.screens.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 5, the walkthrough shown after a first login: the slides come from the walkthrough arrays,
 * Next moves to the following slide and Skip opens the main screen.
 */
@RunWith(AppTestRunner.class)
public class WalkThroughJobTest {
    @Test
    public void nextPagesThroughTheSlidesAndSkipOpensMain() throws Exception {
        // setup() takes the activity through create, start and resume, so the pager and its slides
        // are laid out before the taps.
        Activity walkThrough = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        AppSession.idle(500);
        assertTrue(AppSession.texts(walkThrough).contains("Welcome"));
        AppSession.clickText(walkThrough, "Next");
        // Next moves the pager from item 0 to item 1.
        assertEquals(1, ((ViewPager) walkThrough.findViewById(R.id.walkthrough_viewpager)).getCurrentItem());
        AppSession.clickText(walkThrough, "Skip");
        // getNextStartedActivity returns the intent Robolectric recorded; MainActivity is not
        // actually started.
        assertEquals("com.velsazo.mijnstucommapp.ui.MainActivity",
                shadowOf(walkThrough).getNextStartedActivity().getComponent().getClassName());
    }
}
