package com.velsazo.mijnstucommapp.ui.screens.fullscreen_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.databinding.FullscreenImageActivityBinding;
import app.databinding.NewsDetailBinding2;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 40's full-screen image: tapping the image of a news item's detail opens it full screen (the
 * image's URL handed on); its close icon closes the screen.
 */
@RunWith(AppTestRunner.class)
public class FullscreenImageJobTest {
    @Test
    public void newsImageOpensFullScreenAndTheCloseIconClosesIt() throws Exception {
        // Only this string is compared later, against the intent extra; nothing checks that an
        // image loads from it.
        String image = "http://127.0.0.1:1/news-1.png";
        // Replaces the empty imageUrl that follows item 1's description; the search text must
        // match backend.json exactly, line break and spaces included.
        BackendStandIn backend = AppSession.startBackendWith("backend.json",
                "\"description\": \"<p>Text of news item 1.</p>\",\n   \"imageUrl\": \"\"",
                "\"description\": \"<p>Text of news item 1.</p>\",\n   \"imageUrl\": \"" + image + "\"");
        try {
            AppSession.signIn();
            FragmentActivity main = (FragmentActivity) AppSession.launch(MainActivity.class);
            main.findViewById(R.id.News).performClick();
            AppSession.idle(2000);
            AppSession.clickText(main, "News item 1");
            // The detail is a child fragment of the nav host, so its binding comes from the
            // primary navigation fragment's view; requireView throws if that view does not exist
            // yet.
            NewsDetailBinding2 detail = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment().requireView());
            AppSession.tap(detail.imageContainer);

            // Robolectric records the start instead of running it, so the intent is inspected here
            // and the activity is built from it below.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(FullscreenImageActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(image, opened.getStringExtra("image_url"));
            Activity full = Robolectric.buildActivity(FullscreenImageActivity.class, opened).setup().get();
            // The layout root is the first child of the content frame; getBinding returns null if
            // that view was not bound through data binding.
            FullscreenImageActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0));
            assertNotNull(binding.icon.getDrawable());
            AppSession.tap(binding.icon);
            // isFinishing turns true once finish has been called, and that is all the close icon
            // is checked for.
            assertTrue(full.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
