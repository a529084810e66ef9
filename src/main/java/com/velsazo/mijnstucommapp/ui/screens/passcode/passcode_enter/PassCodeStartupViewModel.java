/*
 * Holds the state of the startup lock screen. onTextChanged tracks how many digits are entered and
 * checks the code when four are present. A match, or a biometric success reported by the activity,
 * goes through onCodeAccepted; a miss sets the error, shakes the dots and clears the entry 200 ms
 * later. Banner visibility and back handling are also kept here, and the activity reacts to the
 * exposed events.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_enter;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.util.PasscodeUtils;
import app.util.ResourcesUtil;
import app.util.PassCodeValidator;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

public class PassCodeStartupViewModel extends NavigationViewModel {

    public final MutableLiveData<Integer> enteredCount = new MutableLiveData<>(0);
    public final SingleEventLiveData<Object> shakeEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<Object> finishEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<Boolean> errorVisible = new SingleEventLiveData<>();

    public final SingleEventLiveData<Object> showKeyboardEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<Boolean> bannerVisible = new SingleEventLiveData<>();

    public final SingleEventLiveData<Object> clearDotsEvent = new SingleEventLiveData<>();

    public PassCodeStartupViewModel() {
        // The screen starts with no error and the banner shown.
        errorVisible.setValue(false);
        bannerVisible.setValue(true);
    }

    private void onWrongCode() {
        errorVisible.setValue(true);

        shakeEvent.sendNull();

        // The clear is posted 200 ms later on the main looper, so the dots reset after the shake
        // has started.
        new Handler(Looper.getMainLooper())
                .postDelayed(this::resetEntry, 200);
    }

    private void resetEntry() {
            enteredCount.setValue(0);
            clearDotsEvent.sendNull();
    }

    private void handleEnteredCode(String code) {
        if (PasscodeUtils.checkPasscode(code)) {
            onCodeAccepted();
        } else {
            onWrongCode();
        }
    }

    public void onCodeAccepted() {
        // Calls disablePasscode before requesting navigation to the main screen; finishEvent then
        // closes the lock screen.
        PasscodeUtils.disablePasscode();

        NavigationViewModel.navigateToScreen$default(this, R.id.Main, false, null, null, 14, null);
        focusClearedEvent.sendNull();

        finishEvent.sendNull();
    }

    public void showLogoutDialog() {
        ModalDialogConfig config = new ModalDialogConfig();

        config.setTitle(R.string.pass_code_logout_dialog_title);
        config.setDescription(R.string.pass_code_logout_dialog_description);
        config.setPositiveButtonText(R.string.dialog_ok);
        // Confirming the dialog runs postRefresh; it cannot be cancelled by touching outside.
        config.setOnPositiveClick(this::postRefresh);
        config.setNegativeButtonText(R.string.dialog_cancel);
        config.setCancelable(false);

        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", config);
    }

    public void onTextChanged(CharSequence s) {
        // Empty text is accepted so clearing resets the count; other text the validator rejects
        // leaves it unchanged, and four characters trigger the check.
        if (PassCodeValidator.isValid(s.toString()) || s.toString().equals("")) {
            enteredCount.setValue(s.length());

            if (s.length() == 4) {
                handleEnteredCode(s.toString());
            }
        }
    }

    public void onKeyboardRequested() {
        // The banner is shown again each time the keyboard is requested.
        bannerVisible.setValue(true);
        showKeyboardEvent.sendNull();
    }

    public void hideBanner() {
        bannerVisible.setValue(false);
        focusClearedEvent.sendNull();

    }

    @Override
    public void resetScreen() {
        // The banner is hidden on back; while a passcode is active the back press is reported
        // through pageIndexEvent instead of the inherited reset.
        bannerVisible.setValue(false);

        if (PasscodeUtils.isPasscodeActive()) {
            pageIndexEvent.setValue(R.string.pass_code_back_button_clicked);
        } else {
            super.resetScreen();
        }
    }


    private static String formatStepLabel(Integer entered) {

        // Example: with 2 digits entered, the talkback string is filled with "2" and "4".
        return ResourcesUtil.getFormattedString(
                R.string.talkback_pass_code_current,
                String.valueOf(entered),
                String.valueOf(4)
        );
    }

    public LiveData<String> getStepLabel() {
        return Transformations.map(
                enteredCount,
                PassCodeStartupViewModel::formatStepLabel
        );
    }

    public boolean isPassCodeSet() {
        // Returns the fingerprint setting, which the activity uses to choose between the biometric
        // prompt and the keypad.
        return PasscodeUtils.isFingerprintEnabled();
    }
}
