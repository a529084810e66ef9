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
    public final MutableLiveData<Boolean> passCodeEnabled = new MutableLiveData<>();

    public SettingsPassCodeViewModel() {
        // Seeds the toggle from the fingerprint flag, not from hasPasscodeSet, so the switch can
        // show on while no passcode exists yet.
        this.passCodeEnabled.setValue(PasscodeUtils.isFingerprintEnabled());
    }

    private void navigateToCreatePasscode() {
        // Only opens the create flow when no passcode exists; with one already set, turning the
        // toggle on does nothing here.
        if (!PasscodeUtils.hasPasscodeSet()) {
            this.navigateToScreen(R.id.action_PasscodeSettings_to_Passcode, false, "passCode", PassCodeAction.NEW_PASS_CODE);
        }
    }

    private void disablePasscode() {
        // Clears the stored passcode state before the switch is shown off.
        PasscodeUtils.resetPasscodeState();
        passCodeEnabled.setValue(false);
    }

    private void enablePasscode() {
        PasscodeUtils.resetPasscodeTimer();
        passCodeEnabled.setValue(true);
    }

    private void removePasscode() {
        if (PasscodeUtils.hasPasscodeSet()) {
            this.navigateToScreen(R.id.action_PasscodeSettings_to_Passcode, false, "passCode", PassCodeAction.REMOVE_PASS_CODE);
        }
        // Runs even after navigating to the remove flow, so the stored state is reset at once
        // whatever that screen does.
        disablePasscode();
    }


    public void setPasscodeEnabled(boolean state) {
        if (state) {
            enablePasscode();
        } else {
            disablePasscode();
        }
    }

    public void onPasscodeToggled(boolean state) {
        Bundle extras = new Bundle();

        if (state) {
            extras.putBoolean("enabled", true);
            navigateToCreatePasscode();
        } else {
            extras.putBoolean("enabled", false);
            removePasscode();
        }

        // Logged for both directions; the "enabled" extra carries the new toggle value.
        analytics.trackEvent("passcode_toggled", extras);
    }

    public void editPasscode() {
        if (PasscodeUtils.hasPasscodeSet()) {
            this.navigateToScreen(R.id.action_PasscodeSettings_to_Passcode, false, "passCode", PassCodeAction.EDIT_PASS_CODE);
        }
    }
}
