/*
 * Checks the fingerprint unlock path. After sign-in, Robolectric's BiometricManager is made to
 * report that authentication is possible. The locked state is then set directly through
 * PasscodeUtils, not through the Settings screen. Building MainActivity launches the lock screen;
 * its intent is taken from the application shadow and replayed to build PassCodeStartupActivity. A
 * successful ShadowBiometricPrompt session must then clear the lock and start MainActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_enter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;
import app.util.PasscodeUtils;

import com.velsazo.mijnstucommapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * Job 3, the biometric prompt: with a pass code switched on in Settings (which also turns the
 * fingerprint flag on) on a device with a biometric sensor, the locked app's pass code screen
 * asks for the fingerprint at once; a recognised finger unlocks and opens Main.
 */
@RunWith(AppTestRunner.class)
public class PassCodeBiometricJobTest {
    @Test
    public void recognisedFingerprintUnlocksAndOpensMain() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            // Set before the lock screen is built, since the prompt is expected as soon as that
            // screen starts.
            BiometricManager sensor = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
            ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(sensor)).setCanAuthenticate(true);
            // Code, fingerprint flag, active lock and lock timestamp are all set here, so
            // MainActivity is created into an already locked app.
            PasscodeUtils.setPasscode("1234");
            PasscodeUtils.enableFingerprint();
            PasscodeUtils.enablePasscode();
            PasscodeUtils.saveLockTimestamp();
            Robolectric.buildActivity(MainActivity.class).setup();
            // The launch of the lock screen is read from the application shadow, not from an
            // activity shadow.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity lock = Robolectric.buildActivity(PassCodeStartupActivity.class, started).setup().get();
            AppSession.idle(1000);
            // A prompt must already be showing without any tap on the lock screen.
            assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());

            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            AppSession.idle(1000);
            // After the accepted finger the lock flag is off. The next intent must be for
            // MainActivity, and the lock screen must be finishing.
            assertFalse(PasscodeUtils.isPasscodeActive());
            assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
            assertTrue(lock.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
