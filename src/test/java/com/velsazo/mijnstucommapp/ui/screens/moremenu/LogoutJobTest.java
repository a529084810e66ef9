/*
 * Tests logout from the More menu. The test signs in, opens the main screen, taps More and the
 * header's right icon, finds the confirmation dialog among the nav host fragment's children, and
 * confirms it. It then checks that the stored token is gone and that the splash screen was started
 * next.
 */
package com.velsazo.mijnstucommapp.ui.screens.moremenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 4's logout: the More menu's logout icon asks for confirmation; confirming clears the stored
 * session and starts the app again at the splash screen.
 */
@RunWith(AppTestRunner.class)
public class LogoutJobTest {
    @Test
    public void confirmedLogoutClearsTheSessionAndRestartsAtTheSplash() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // The test signs in first, so there is a stored session for logout to clear.
            AppSession.signIn();
            FragmentActivity main = (FragmentActivity) AppSession.launch(MainActivity.class);
            // The wait after this click lets navigation show the More screen before its header
            // icon is tapped.
            main.findViewById(R.id.More).performClick();
            AppSession.idle(1000);
            main.findViewById(R.id.custom_header_right_icon).performClick();
            AppSession.idle(1000);
            // The dialog is a child fragment of the nav host's current fragment. get() throws if
            // no dialog fragment is shown.
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
            ArrayList<View> found = new ArrayList<>();
            // This search confirms that the confirmation message is in the dialog.
            dialog.getDialog().getWindow().getDecorView().findViewsWithText(found, "Do you want to log out?", View.FIND_VIEWS_WITH_TEXT);
            assertFalse(found.isEmpty());
            // The same list is reused, so it now holds both the message views and every "Log out"
            // match.
            dialog.getDialog().getWindow().getDecorView().findViewsWithText(found, "Log out", View.FIND_VIEWS_WITH_TEXT);
            // Keeping only visible buttons selects the confirm button, not the message text or
            // other views with matching text.
            found.stream().filter(view -> view instanceof Button && view.isShown()).findFirst().get().performClick();
            AppSession.idle(1000);

            // No access token remains after the confirmed logout.
            assertTrue(new AppPreferences(main).hasNoAccessToken());
            // The restart is read from the main activity's shadow, which records the splash screen
            // as the next started activity.
            assertEquals(SplashScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
