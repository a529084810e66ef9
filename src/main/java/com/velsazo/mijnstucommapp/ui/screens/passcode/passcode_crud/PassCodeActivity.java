/*
 * Runs the screen where the user creates, changes or removes a four-digit passcode, according to
 * the PassCodeAction passed in the launching intent. PassCodeViewModel decides each step and sends
 * observed events, and the activity turns them into keyboard focus, dot images, a shake animation,
 * an accessibility announcement and a success dialog. A second activity-scoped view model is bound
 * to the layout and told whether a passcode exists after each submit. onCreate registers the
 * observers and then reads the action extra, which selects the view model's first step.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_crud;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import events.EventHandler;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogFragment;

import app.ui.BaseNavActivity;

import app.databinding.PassCodeCrudBinding;

import app.util.PasscodeUtils;
import app.util.UiUtils;

import passcode.PassCodeAction;

public class PassCodeActivity extends BaseNavActivity<PassCodeCrudBinding, PassCodeViewModel> {

    /**
     * Obtained in onCreate, bound into the layout as its pass code variable, and updated by
     * submitPassCode.
     */
    private EventHandler mSharedViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so ViewModelProvider returns the same instance for as long as
        // the activity is not finished.
        mSharedViewModel = new ViewModelProvider(this).get(EventHandler.class);
        UiUtils.setHideKeyboardOnTouch(binding.keypadTop, this);

        binding.setPassCode(mSharedViewModel);
        // A number input type makes the soft keyboard open on digits.
        binding.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        observeViewModel();
        readPassCodeExtra();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground raises showKeyboardEvent in the view model, which comes
        // back here through onKeyboardRequested.
        viewModel.triggerKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.focusClearedEvent.sendNull();
    }

    /**
     * Each observer forwards one view model event to one view action; the event value is ignored
     * except by updateDots and announceRepeat.
     */
    private void observeViewModel() {
        viewModel.showKeyboardEvent.observe(this, v -> onKeyboardRequested(v));

        viewModel.enteredCount.observe(this, v -> updateDots(v));

        viewModel.clearDotsEvent.observe(this, v -> onResetRequested(v));

        viewModel.submitEvent.observe(this, v -> onSubmitRequested(v));

        viewModel.wrongCodeEvent.observe(this, v -> onShakeRequested(v));

        viewModel.successDialogEvent.observe(this, v -> onShowDialogRequested(v));

        viewModel.repeatPromptEvent.observe(this, this::announceRepeat);

    }



    private void submitPassCode() {
        // Runs after the view model has stored or cleared the code, and rereads the stored state
        // so the bound model reflects whether a passcode is now set.
        mSharedViewModel.setHasPassCode(PasscodeUtils.hasPasscodeSet());
    }


    private void onKeyboardRequested(Object v) {
        showKeyboard();
    }

    private void onResetRequested(Object v) {
        resetDots();
    }

    private void onSubmitRequested(Object v) {
        submitPassCode();
    }

    private void onShakeRequested(Object v) {
        shakeDots();
    }

    private void onShowDialogRequested(Boolean v) {
        showModalDialog();
    }

    private void showKeyboard() {
        // The field must have focus before showSoftInput, which targets that view.
        binding.codeInput.requestFocus();

        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // When the service is unavailable the keyboard is simply not shown.
        if (imm != null) {
            imm.showSoftInput(binding.codeInput, InputMethodManager.SHOW_FORCED);
        }
    }

    private void shakeDots() {
        binding.codeContainer.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.shake)
        );
    }

    /**
     * The first four children of the container are the dots; for example, a count of 2 turns dots
     * 0 and 1 blue and dots 2 and 3 grey, and any count of 4 or more turns all of them blue.
     */
    private void updateDots(int count) {
        for (int i = 0; i < 4; i++) {
            ImageView dot = (ImageView) binding.codeContainer.getChildAt(i);

            if (i < count) {
                dot.setImageResource(R.drawable.ic_pass_code_circle_blue);
            } else {
                dot.setImageResource(R.drawable.ic_pass_code_circle_grey);
            }
        }
    }

    private void resetDots() {
        for (int i = 0; i < 4; i++) {
            ImageView dot = (ImageView) binding.codeContainer.getChildAt(i);
            dot.setImageResource(R.drawable.ic_pass_code_circle_grey);
        }

        // Emptying the field makes the next entry start again from zero digits.
        binding.codeInput.setText("");
    }

    private void showModalDialog() {
        ModalDialogFragment dialog = new ModalDialogFragment();
        Bundle args = new Bundle();
        // The config, including its positive-click callback into the view model, travels to the
        // dialog as a serializable argument under the "modal_dialog" key.
        args.putSerializable("modal_dialog", viewModel.createSuccessDialog());
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "modal_dialog");
    }

    private void announceRepeat(Boolean v) {
        // Only a true value is announced; null or false does nothing.
        if (v == null || !v) {
            return;
        }

        String message =
                getString(R.string.talkback_passcode_repeat);

        // Spoken by accessibility services to tell the user to enter the code again.
        binding.getRoot().announceForAccessibility(message);
    }

    private void readPassCodeExtra() {
        Bundle extras = getIntent().getExtras();

        // Without the "passCode" extra no action is set, so completed entries are cleared but
        // never checked.
        if ((extras != null) && (extras.containsKey("passCode"))) {
            PassCodeAction action = (PassCodeAction) extras.getSerializable("passCode");

            viewModel.setPassCodeAction(action);
        }
    }
}
