/*
 * Tests changing the pass code. A code is set, the Pass code settings page is opened and checked,
 * and Change pass code launches PassCodeActivity from the captured intent. The test enters a wrong
 * old code, then the right old code and the new code twice, waiting after each entry so the screen
 * can move to its next prompt.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;
import app.util.PasscodeUtils;

import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_crud.PassCodeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 35, edit: with a pass code set, Change pass code asks the old code first, then the new one twice. */
@RunWith(AppTestRunner.class)
public class PassCodeEditJobTest {
    @Test
    public void studentChangesThePassCode() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Settings");
            // The code is set before the Pass code page opens, so the page shows it as on.
            PasscodeUtils.setPasscode("1234");
            AppSession.scrollToAndClick(main, "Pass code");
            // Switch 0 is fingerprint unlock, off, and switch 1 is the pass code, on.
            List<SwitchCompat> switches = AppSession.views(main, SwitchCompat.class);
            assertEquals("Unlock with fingerprint", switches.get(0).getText().toString());
            assertFalse(switches.get(0).isChecked());
            assertTrue(switches.get(1).isChecked());
            AppSession.clickText(main, "Change pass code");
            Intent next = shadowOf(main).getNextStartedActivity();
            // The started activity is only recorded, so it is built and set up by hand from its
            // intent.
            Activity passCode = Robolectric.buildActivity(PassCodeActivity.class, next).setup().get();
            AppSession.idle(1000);
            EditText input = AppSession.views(passCode, EditText.class).get(0);
            assertEquals("Enter your old pass code", AppSession.texts(passCode).get(0));
            // A wrong four-digit old code leaves the screen on the same prompt.
            input.setText("9999");
            AppSession.idle(1500);
            assertEquals("Enter your old pass code", AppSession.texts(passCode).get(0));
            // These entries are the correct old code, the new code and its confirmation. Each one
            // is followed by a wait so the screen can move to the next step.
            for (String code : new String[] {"1234", "5678", "5678"}) {
                input.setText(code);
                AppSession.idle(1500);
            }
            // A dialog confirms the change.
            assertTrue(AppSession.texts(AppSession.dialog()).contains("Pass code changed"));
            // The stored code now matches the new code.
            assertTrue(PasscodeUtils.checkPasscode("5678"));
        } finally {
            backend.stop();
        }
    }
}
