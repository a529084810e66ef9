/*
 * Checks the scanner's answer for several spaces in one signed-in session against BackendStandIn,
 * entering the scanner through the quick settings tile each time. The scan helper clicks the tile,
 * launches the activity the tile started, shows a URL to the camera and returns the dialog's
 * texts. The order of scans matters: space 1 is checked in before the repeat scan. The repeat
 * scan's OK ends that check-in, so the third scan of space 1 is approved again.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.backend.BackendStandIn;
import app.host.CameraStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.data.services.CheckInQuickSettingsTileService;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The scanner, opened from the quick settings tile (enabled once signed in), by the stand-in's answer:
 * a full space is too crowded, an unknown one fails, and a second scan of the space one is checked in
 * at (400) asks to deregister first, which ends that check-in. Check in (More) lists only the approved one.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = CameraStandIn.class, qualifiers = "h1200dp")
public class QRCodeScannerOutcomesTest {
    /**
     * Each call builds a fresh tile service and launches a new scanner. The returned list is the
     * texts of the dialog AppSession finds, with the message first and the button last.
     */
    private static List<String> scan(String url) throws Exception {
        Application app = (Application) AppSession.app();
        // The tile's click only records a start intent on the application; the next line reads
        // that intent and launches its activity by hand.
        Robolectric.setupService(CheckInQuickSettingsTileService.class).onClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        AppSession.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        CameraStandIn.show(url);
        AppSession.idle(2000);
        return AppSession.texts(AppSession.dialog());
    }

    @Test
    public void scanOutcomes() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Application app = (Application) AppSession.app();
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            AppSession.signIn();
            AppSession.launch(MainActivity.class);
            // Read from PackageManager only after sign-in and the main activity's launch, so the
            // tile's enabled state reflects the signed-in session.
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                    .getComponentEnabledSetting(new ComponentName(app, CheckInQuickSettingsTileService.class)));

            assertEquals(List.of("Project room 2.14 is too crowded at the moment.", "OK"), scan("https://check-in.example/spaces/2"));
            assertEquals(List.of("Checking in failed. Please try again.", "OK"), scan("https://check-in.example/spaces/99"));
            assertEquals(List.of("You are checked in at Library study area.", "OK"), scan("https://check-in.example/spaces/1"));
            // Only the first text is pinned; the rest of this dialog is not checked.
            List<String> again = scan("https://check-in.example/spaces/1");
            assertEquals(again.toString(), "Already checked in", again.get(0));
            // This OK ends the existing check-in at the backend, which is why the next scan of
            // space 1 is approved again.
            AppSession.clickText(AppSession.dialog(), "OK");
            assertEquals(List.of("You are checked in at Library study area.", "OK"), scan("https://check-in.example/spaces/1"));
            // Only the approved space is listed; the crowded and failed scans leave no entry
            // behind.
            List<String> listed = AppSession.texts(AppSession.openFromMore("Check in"));
            assertTrue(listed.toString(), listed.contains("Library study area") && !listed.contains("Project room 2.14"));
        } finally {
            backend.stop();
        }
    }
}
