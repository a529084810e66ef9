/*
 * Fills in the buddy profile form reached from More, adds a camera photo and saves, then reads the
 * profile back from the backend and reopens the form. The camera path needs the CAMERA permission
 * granted and a camera feature present on the shadow package manager before the form opens. No
 * camera runs: the test answers the capture intent itself with a bitmap under the data extra, as a
 * capture without an output file returns it. The steps run in order: fill, photo, save, check the
 * backend, reopen.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 27, the buddy profile form: "Buddy profile" in the More menu opens the start screen, "Become
 * a buddy" the form; the student fills it in, takes a photo with the camera and saves; the profile
 * and the photo reach the stand-in (multipart), and the form opened again shows the stored profile.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BuddyProfileJobTest {
    /**
     * Values for the form's six fields in layout order; the phone number has ten digits, which
     * meets the form's minimum.
     */
    private static final List<String> VALUES = List.of("Sam de Vries", "s.devries@example.org", "0611122233",
            "ICT & Media Design", "Running", "Ask me anything");

    @Test
    public void profileWithPhotoIsSaved() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Application app = (Application) AppSession.app();
            // Without the permission and the camera feature, choosing Camera would not start the
            // capture intent that the test reads below.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            Activity main = AppSession.openFromMore("Buddy profile");
            AppSession.clickText(main, "Become a buddy");
            List<EditText> fields = AppSession.views(main, EditText.class);
            // Fields are filled by position, so the form's field order must match VALUES.
            for (int i = 0; i < VALUES.size(); i++) {
                fields.get(i).setText(VALUES.get(i));
            }
            AppSession.clickText(main, "Add photo");
            AppSession.clickText(AppSession.dialog(), "Camera");
            Intent camera = shadowOf(main).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The photo handed back is a 1200 by 800 ARGB bitmap.
            Bitmap photo = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
            // receiveResult delivers RESULT_OK and the bitmap to the activity's result handling
            // for the recorded capture intent, as if the camera had answered.
            shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            // Idling lets the form take in the photo before Save is pressed.
            AppSession.idle(1000);
            AppSession.clickText(main, "Save");

            assertEquals("Your profile has been saved", ShadowToast.getTextOfLatestToast());
            BuddyProfile stored = ServiceRegistry.Companion.getInstance().getExplorerService().getBuddyProfile().execute().getData();
            assertEquals("0611122233", stored.getTelephone());
            // The image URL is passed as the message, so a failure shows what the backend stored.
            assertTrue(stored.getImageUrl(), stored.getImageUrl().endsWith(".png"));
            // The form is reopened through More, so its contents come from the backend and not
            // from the form left open.
            AppSession.tap(main.findViewById(R.id.More));
            AppSession.scrollToAndClick(main, "Buddy profile");
            AppSession.clickText(main, "Become a buddy");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).containsAll(VALUES));
            // Edit photo instead of Add photo shows the reopened form knows a photo is stored.
            assertTrue(AppSession.texts(main).contains("Edit photo"));
        } finally {
            backend.stop();
        }
    }
}
