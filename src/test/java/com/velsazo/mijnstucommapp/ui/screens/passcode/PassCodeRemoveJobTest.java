/*
 * Tests removing the pass code. With a code set, the test switches Use a pass code off, which
 * launches PassCodeActivity asking for the current code. A wrong code keeps the code and leaves
 * the screen open, and the right code removes it and closes the screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Job 35, remove: switching the pass code off asks the current code; a wrong one keeps it, the right one removes it. */
@RunWith(AppTestRunner.class)
public class PassCodeRemoveJobTest {
    @Test
    public void studentRemovesThePassCode() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Settings");
            // The code is set before the settings page opens, so the switch starts on and tapping
            // it turns it off.
            PasscodeUtils.setPasscode("1234");
            AppSession.scrollToAndClick(main, "Pass code");
            AppSession.clickText(main, "Use a pass code");
            // The switch started PassCodeActivity, and it is built from the recorded intent.
            Intent next = shadowOf(main).getNextStartedActivity();
            Activity passCode = Robolectric.buildActivity(PassCodeActivity.class, next).setup().get();
            AppSession.idle(1000);
            assertEquals("Enter your current pass code", AppSession.texts(passCode).get(0));
            EditText input = AppSession.views(passCode, EditText.class).get(0);
            // A wrong four-digit code is entered first.
            input.setText("4321");
            AppSession.idle(1500);
            // The wrong code leaves the pass code in place and keeps the screen open for another
            // try.
            assertTrue(PasscodeUtils.hasPasscodeSet());
            assertFalse(passCode.isFinishing());
            // The correct current code is entered next.
            input.setText("1234");
            AppSession.idle(1500);
            // The pass code has been removed, and the screen is closing.
            assertFalse(PasscodeUtils.hasPasscodeSet());
            assertTrue(passCode.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
