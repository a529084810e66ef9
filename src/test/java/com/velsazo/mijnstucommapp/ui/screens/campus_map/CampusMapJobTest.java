/*
 * Opens Campus from More and checks that the building list shows. It then opens a floor's plan and
 * switches floors through the floor picker dialog, under a very tall screen qualifier. A local
 * clickText works from any view root; it is used here on the latest dialog's window to pick the
 * other floor.
 */
package com.velsazo.mijnstucommapp.ui.screens.campus_map;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class CampusMapJobTest {
    /** More -> Campus: the asset's buildings and floors; a floor opens its plan; the floor picker switches floors. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void campusMapListsBuildingsAndSwitchesFloors() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Campus");
            List<String> buildings = AppSession.texts(main);
            // The building's name and its description are both expected in the list.
            assertTrue(buildings.toString(), buildings.contains("Building R1") && buildings.contains("Campus south, labs"));
            AppSession.clickText(main, "First floor");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).containsAll(List.of("First floor", "Building R1")));
            // On the plan screen the floor's name is pressed again, and that press opens the
            // picker.
            AppSession.clickText(main, "First floor");
            // getLatestDialog is the picker just opened; clickText returns false when no view in
            // it carries the text.
            assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ground floor"));
            // Idling lets the plan reload for the chosen floor.
            AppSession.idle(1000);
            List<String> plan = AppSession.texts(main);
            // Only Ground floor may remain, so the plan replaced the first floor instead of
            // showing both.
            assertTrue(plan.toString(), plan.contains("Ground floor") && !plan.contains("First floor"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Finds a view with the text, then climbs its parents to the first one with a click listener,
     * since the text often sits in a child of the clickable row. The text must lie under a
     * clickable ancestor, because climbing past the top view would fail the cast to View.
     */
    private static boolean clickText(View root, String text) {
        View view = AppSession.withText(root, text);
        if (view == null) {
            return false;
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view.performClick();
    }
}
