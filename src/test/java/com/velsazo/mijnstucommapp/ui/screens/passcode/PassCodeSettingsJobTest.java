/*
 * Drives the pass code setup flow under Robolectric. Settings is opened through AppSession and the
 * pass code switch is flipped. The intent that switch fires is captured and used to build
 * PassCodeActivity by hand, because Robolectric records started activities instead of launching
 * them. The same EditText then takes the code twice, with idle pauses so the screen can react. The
 * result is checked both on screen and through PasscodeUtils.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;
import app.util.PasscodeUtils;

import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_crud.PassCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 35: Settings' pass code switch opens the pass code screen; the code entered twice is stored. */
@RunWith(AppTestRunner.class)
public class PassCodeSettingsJobTest {
    @Test
    public void studentSetsAPassCode() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Settings");
            AppSession.scrollToAndClick(main, "Pass code");
            AppSession.clickText(main, "Use a pass code");
            // getNextStartedActivity takes the oldest recorded intent, so it is read right after
            // the click, before anything else starts an activity.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(PassCodeActivity.class.getName(), next.getComponent().getClassName());
            Activity passCode = Robolectric.buildActivity(PassCodeActivity.class, next).setup().get();
            AppSession.idle(1000);
            EditText input = AppSession.views(passCode, EditText.class).get(0);
            // The first entry moves the screen to its confirm step. The heading check proves that
            // before the second entry is typed.
            input.setText("1234");
            AppSession.idle(1500);
            assertEquals("Repeat your pass code", AppSession.texts(passCode).get(0));
            input.setText("1234");
            AppSession.idle(1500);
            // The screen finishes after the matching second entry, and checkPasscode accepts the
            // same digits, so the code was stored and not only compared.
            assertTrue(passCode.isFinishing());
            assertTrue(PasscodeUtils.checkPasscode("1234"));
        } finally {
            // Stopped in finally so a failed assertion does not leave the backend running into the
            // next test.
            backend.stop();
        }
    }
}
