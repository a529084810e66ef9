/*
 * Runs the lock screen shown at startup, where the user unlocks with a biometric prompt or by
 * typing the four-digit passcode. onCreate builds the prompt and subscribes to
 * PassCodeStartupViewModel; onResume then opens the prompt or raises the keyboard according to
 * isPassCodeSet. Code checking, navigation and banner state live in the view model, and the
 * activity turns its events into dot images, a shake, the keyboard, a banner slide and finish.
 * Cancelling the prompt falls back to the keypad.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_enter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.velsazo.fontys.R;

import app.ui.BaseNavActivity;

import java.util.concurrent.Executor;

import app.databinding.PassCodeStartupFragmentBinding;

import app.util.UiUtils;

public class PassCodeStartupActivity extends BaseNavActivity<PassCodeStartupFragmentBinding, PassCodeStartupViewModel> {
    // user authentication
    BiometricPrompt biometricPrompt;
    /**
     * Gives the prompt a title and a cancel button; pressing that button reports
     * ERROR_NEGATIVE_BUTTON, which opens the keypad.
     */
    BiometricPrompt.PromptInfo promptInfo;

    private void slideBanner(boolean hide) {
        binding.banner.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The slide distance is the banner height plus the half card margin; for example, a 120 px
        // banner with an 8 px margin moves to -128 when hidden and back to 0 when shown.
        float height = binding.banner.getMeasuredHeight()
                + getResources().getDimension(R.dimen.vertical_margin_half_between_cards);

        float translation = hide ? -height : 0f;

        // Animates only the translation, so the banner keeps its place in the layout while it
        // slides out of view.
        binding.banner.animate()
                .translationY(translation)
                .setDuration(325)
                .start();
    }

    /**
     * Clearing the input field makes the next entry start from zero digits.
     */
    private void resetDots() {
        for (int i = 0; i < 4; i++) {
            ImageView dot = (ImageView) binding.dotsContainer.getChildAt(i);
            dot.setImageResource(R.drawable.ic_pass_code_circle_grey);
        }

        binding.codeInput.setText("");
    }

    /**
     * The first four children of the container are the dots; a count of 3 makes dots 0 to 2 blue
     * and dot 3 grey.
     */
    private void updateDots(int count) {
        for (int i = 0; i < 4; i++) {
            ImageView dot = (ImageView) binding.dotsContainer.getChildAt(i);
            if (i < count) {
                dot.setImageResource(R.drawable.ic_pass_code_circle_blue);
            } else {
                dot.setImageResource(R.drawable.ic_pass_code_circle_grey);
            }
        }
    }

    /**
     * Hides the keyboard now and keeps it hidden when the window gets focus again, undoing the
     * always-visible mode set by showKeyboard.
     */
    private void restoreSoftInputMode() {
        UiUtils.hideKeyboard(this);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity here; the view model's resetScreen decides what
        // happens.
        viewModel.resetScreen();
    }

    // Fallback for if fingerprint doesn't work
    static void onBiometricFallback(PassCodeStartupActivity activity) {
        // Goes straight to the same keypad path that onResume takes when no biometric unlock is
        // used.
        activity.showKeyboard();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.passcode_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupBiometric();
        observeViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only on the first creation.
        viewModel.trackScreenView(getLocalClassName(), "PassCodeStartup");

        // isPassCodeSet reports the fingerprint setting: true opens the biometric prompt, false
        // opens the keypad directly.
        if (viewModel.isPassCodeSet()) {
            authenticate();
        } else {
            showKeyboard();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        restoreSoftInputMode();
    }

    private void setupBiometric() {
        // The main executor runs the callbacks on the UI thread, where the view model may set
        // LiveData values directly.
        Executor executor = ContextCompat.getMainExecutor(this);

        biometricPrompt =
                new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // Fallback for if fingerprint doesn't work
                        if ((errorCode == BiometricPrompt.ERROR_USER_CANCELED) ||
                                (errorCode == BiometricPrompt.ERROR_CANCELED) ||
                                (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON)) {
                            // Any other error code leaves the prompt closed without opening the
                            // keypad.
                            onBiometricFallback(PassCodeStartupActivity.this);
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);

                        // A biometric success takes the same path as a correct typed code.
                        viewModel.onCodeAccepted();
                    }

                });

        // Fingerprint configuration prompt
        promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.fingerprint_dialog_title))
                .setNegativeButtonText(getString(android.R.string.cancel)).build();
    }

    private void authenticate() {
        // authenticates user to enter app
        biometricPrompt.authenticate(promptInfo);
    }

    private void observeViewModel() {
        // Each observer forwards one view model event to one view action; only the dot count and
        // the banner flag use the event value.
        viewModel.enteredCount.observe(this, v -> updateDots(v));

        viewModel.finishEvent.observe(this, v -> onFinishRequested(v));

        viewModel.clearDotsEvent.observe(this, v -> onResetRequested(v));

        viewModel.showKeyboardEvent.observe(this, v -> onKeyboardRequested(v));

        // The flag is inverted: visible slides the banner to 0 and hidden slides it up out of
        // view.
        viewModel.bannerVisible.observe(this, v -> slideBanner(!v));

        viewModel.shakeEvent.observe(this, v -> onShakeRequested(v));
    }

    private void onFinishRequested(Object v) {
        // Fired after a code is accepted, once navigation to the main screen has been requested.
        finish();
    }

    private void onResetRequested(Object v) {
        resetDots();
    }

    private void onKeyboardRequested(Object v) {
        showKeyboard();
    }

    private void onShakeRequested(Object v) {
        shakeDots();
    }

    private void showKeyboard() {
        // The window mode, the focus and the explicit showSoftInput together make the keyboard
        // appear for the input field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        );

        binding.codeInput.requestFocus();

        InputMethodManager imm =
                (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.showSoftInput(binding.codeInput, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Triggered by the view model's shake event after a wrong code.
     */
    private void shakeDots() {
        binding.dotsContainer.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.shake)
        );
    }
}
