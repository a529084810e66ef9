/*
 * Drives a whole check-in in one Robolectric test against a BackendStandIn that is started first
 * and stopped in finally. A camera and the camera permission are granted before sign-in and before
 * MainActivity is set up. Robolectric only records started activities, so the scanner's intent is
 * launched by hand and CameraStandIn feeds it a URL. The alarm's PendingIntent is also fired by
 * hand to produce the notification. The overview is re-read after a pause and resume, and the
 * centre helper compares drawn icon colours to see the state change.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.backend.BackendStandIn;
import app.host.CameraStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 25: from the check-in overview a touch on the header icon opens the scanner; the camera (stand-in) sees
 * a space's QR code, the stand-in approves the check-in, the overlay says so and the space's reminder
 * alarm is armed (its notification names the space); the overview lists the check-in, and its
 * deregister button ends it at the stand-in.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = CameraStandIn.class, qualifiers = "w411dp-h731dp-420dpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckInJobTest {
    @Test
    public void scanChecksInAndTheListDeregisters() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Application app = (Application) AppSession.app();
            // Both are set before any screen opens, so the scanner is not stopped by a missing
            // camera feature or a missing permission.
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            AppSession.signIn();
            // setup() runs create, start, resume and visible, so the layout holding
            // nav_host_fragment exists before its NavController is looked up.
            ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
            Activity main = shown.get();
            Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.CheckIn);
            // Gives the overview's load from the backend time to finish before the header icon is
            // touched.
            AppSession.idle(2000);
            AppSession.touch(main.findViewById(R.id.custom_header_right_icon));
            // The scanner is not actually started, so the recorded intent's component class is
            // launched through AppSession with that same intent, which keeps any extras.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull("a touch on the header's right icon opens the scanner", next);
            Activity scanner = AppSession.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            // Space 1 resolves to Library study area, as the dialog assertion below shows.
            CameraStandIn.show("https://check-in.example/spaces/1");
            AppSession.idle(2000);
            assertEquals(List.of("You are checked in at Library study area.", "OK"), AppSession.texts(AppSession.dialog()));

            AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            // Alarms never fire by themselves here, so the next scheduled alarm's PendingIntent is
            // sent directly. get(0) below assumes its notification is the first one posted in this
            // run.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            AppSession.idle(500);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // android.title is the key behind Notification.EXTRA_TITLE, so the notification's
            // title must be exactly the space's name.
            assertEquals("Library study area", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));

            // Confirming the overlay finishes the scanner. The main activity is then paused and
            // resumed so its resume path runs again before the list is read.
            AppSession.clickText(AppSession.dialog(), "OK");
            assertTrue(scanner.isFinishing());
            shown.pause().resume();
            AppSession.idle(2000);
            List<String> texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Library study area", "Checked in")));

            // The first RecyclerView on screen is taken as the check-in list. In its views the
            // first ImageView is read as the state icon and the last as the deregister button, so
            // this depends on the view order in the row layout.
            RecyclerView list = AppSession.views(main, RecyclerView.class).get(0);
            List<ImageView> icons = AppSession.views(list, ImageView.class);
            // The state icon has no text to assert on, so the colour at its centre is kept and
            // compared with the same icon after deregistering.
            int checkedIn = centre(icons.get(0));
            AppSession.tap(icons.get(icons.size() - 1));
            // Confirms the deregister dialog. The row then stays listed with Expired instead of
            // disappearing.
            AppSession.clickText(AppSession.dialog(), "OK");
            texts = AppSession.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Library study area", "Expired")));
            assertNotEquals("the state icon tells Expired from Checked in", checkedIn, centre(AppSession.views(list, ImageView.class).get(0)));
        } finally {
            backend.stop();
        }
    }

    /** The colour drawn at the middle of an icon. */
    private static int centre(ImageView icon) {
        // Draws the view into an ARGB_8888 bitmap of its laid-out size and returns the middle
        // pixel as a packed ARGB int; for a 63x63 icon that is pixel (31, 31). A view with zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }
}
