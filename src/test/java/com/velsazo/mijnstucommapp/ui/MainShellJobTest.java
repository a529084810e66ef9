/*
 * Runs a signed-in session end to end. The device zone is forced to UTC, MainActivity is launched
 * against the BackendStandIn, and the test reads the bottom bar's titles in order, finds the
 * screen shown in the navigation host, closes the start-up dialog with its own button and then
 * opens More. Two helpers do the lookups: shown follows the nav host's child fragment manager to
 * the current screen, and withText searches a dialog's window for the visible views carrying a
 * text.
 */
package com.velsazo.mijnstucommapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardFragment;
import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 4, the main shell: a signed-in student gets the bottom bar built from the config's first four
 * menu modules plus More, with the dashboard first; the start-up dialogs come one at a time (here the
 * time zone notice, the device being on UTC and the school on Europe/Amsterdam) and close with their
 * button; More lists the remaining modules.
 */
@RunWith(AppTestRunner.class)
public class MainShellJobTest {
    @Test
    public void signedInStudentGetsBottomBarDashboardStartDialogAndMoreMenu() throws Exception {
        // UTC differs from the school's Europe/Amsterdam, and that difference is what brings up
        // the time zone dialog.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            FragmentActivity main = (FragmentActivity) AppSession.launch(MainActivity.class);
            Menu bar = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu();
            List<String> titles = new ArrayList<>();
            // Titles are read in menu order, so the assertion checks their order as well as their
            // content.
            for (int i = 0; i < bar.size(); i++) {
                titles.add(bar.getItem(i).getTitle().toString());
            }
            assertEquals(List.of("Dashboard", "Timetable", "Results", "News", "More"), titles);
            assertTrue(shown(main) instanceof DashboardFragment);

            // The dialog is looked for in the manager that holds the dashboard; Optional.get
            // throws if no DialogFragment is there.
            DialogFragment dialog = (DialogFragment) shown(main).getParentFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DialogFragment).findFirst().get();
            assertFalse(withText(dialog, "Different time zone").isEmpty());
            // Only the first visible view containing OK is clicked.
            withText(dialog, "OK").get(0).performClick();
            // Idling lets the dismissal finish before isAdded is checked.
            AppSession.idle(1000);
            assertFalse(dialog.isAdded());

            main.findViewById(R.id.More).performClick();
            // Idling lets the navigation to More finish before the shown screen is read.
            AppSession.idle(2000);
            assertTrue(shown(main) instanceof MoreMenuFragment);
            // The More list is checked among all visible texts of the activity, not within one
            // list view.
            assertTrue(AppSession.texts(main).contains("Study progress"));
        } finally {
            backend.stop();
        }
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text that contains the search text, ignoring case; matches that
     * are not shown are dropped, so a click reaches only what the user could see.
     */
    private static List<View> withText(DialogFragment dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !view.isShown());
        return found;
    }

    /**
     * The activity's own manager holds only the NavHostFragment; the screen on show is the primary
     * navigation fragment of the host's child manager, and it is null before any navigation.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }
}
