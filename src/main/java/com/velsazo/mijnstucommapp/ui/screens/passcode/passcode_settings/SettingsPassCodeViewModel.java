/*
 * Backs the passcode and fingerprint switches on the settings screen. Turning the passcode on
 * opens the passcode screen in create mode. Turning it off opens it in remove mode and also turns
 * fingerprint unlock off, and a separate entry opens it in edit mode. Each navigation first checks
 * whether a passcode is stored, so a request that already matches the stored state does not
 * navigate.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_settings;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.ui.NavigationViewModel;
import app.util.PasscodeUtils;

import com.velsazo.fontys.R;

import passcode.PassCodeAction;

/**
 * ViewModel for the [SettingsPassCodeFragment] screen.
 */
public class SettingsPassCodeViewModel extends NavigationViewModel {
    /**
     * Mirrors the stored fingerprint setting for the switch; each change is written to
     * PasscodeUtils before this value is updated.
     */
    public final MutableLiveData<Boolean> fingerprintEnabled = new MutableLiveData<>();

    public SettingsPassCodeViewModel() {
        // The fingerprint switch starts from the stored fingerprint setting.
        this.fingerprintEnabled.setValue(PasscodeUtils.isFingerprintEnabled());
    }

    private void navigateToCreatePasscode() {
        if (!PasscodeUtils.hasPasscodeSet()) {
            // All three navigations use the same action and "passCode" argument key; only the
            // PassCodeAction value tells the passcode screen which flow to run.
            this.navigateToScreen(R.id.action_PasscodeSettings_to_Passcode, false, "passCode", PassCodeAction.NEW_PASS_CODE);
        }
    }

    private void disableFingerprint() {
        // Turns fingerprint unlock off before the switch is shown off.
        PasscodeUtils.disableFingerprint();
        fingerprintEnabled.setValue(false);
    }

    private void enableFingerprint() {
        PasscodeUtils.enableFingerprint();
        fingerprintEnabled.setValue(true);
    }

    private void removePasscode() {
        if (PasscodeUtils.hasPasscodeSet()) {
            this.navigateToScreen(R.id.action_PasscodeSettings_to_Passcode, false, "passCode", PassCodeAction.REMOVE_PASS_CODE);
        }
        // Runs even after navigating to the remove flow, so fingerprint unlock is turned off at
        // once whatever that screen does.
        disableFingerprint();
    }


    public void setFingerprintEnabled(boolean state) {
        if (state) {
            enableFingerprint();
        } else {
            disableFingerprint();
        }
    }

    /**
     * The "enabled" analytics extra records the direction of the toggle, and the event is tracked
     * even when the guard in the called method skipped navigation.
     */
    public void onPasscodeToggled(boolean state) {
        Bundle extras = new Bundle();

        if (state) {
            extras.putBoolean("enabled", true);
            navigateToCreatePasscode();
        } else {
            extras.putBoolean("enabled", false);
            removePasscode();
        }

        analytics.trackEvent("passcode_toggled", extras);
    }

    public void editPasscode() {
        if (PasscodeUtils.hasPasscodeSet()) {
            this.navigateToScreen(R.id.action_PasscodeSettings_to_Passcode, false, "passCode", PassCodeAction.EDIT_PASS_CODE);
        }
    }
}
