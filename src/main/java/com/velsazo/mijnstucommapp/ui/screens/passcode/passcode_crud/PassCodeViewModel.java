/*
 * Drives passcode setup, change and removal as a small state machine. setPassCodeAction stores the
 * action and chooses the first PinCodeStep: NEW_CODE to create a code, OLD_CODE to edit it,
 * ENTER_CODE to remove it. onTextChanged counts the entered digits, and at four onCodeComplete
 * dispatches on the action to the handler for the current step. That handler advances the step,
 * stores or clears the code through PasscodeUtils, or signals a wrong code. Each completed entry
 * is cleared 200 ms later, and the view follows all of this through the public LiveData, the
 * single events and the step-mapped getters.
 */
package com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_crud;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;

import passcode.PinCodeStep;

import passcode.PassCodeAction;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.util.PasscodeUtils;
import app.util.ResourcesUtil;
import app.util.PassCodeValidator;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

public class PassCodeViewModel extends NavigationViewModel {

    /**
     * Current stage of the flow, null until setPassCodeAction runs; the handlers return early
     * while it is null.
     */
    private final MediatorLiveData<PinCodeStep> step = new MediatorLiveData<>();

    /**
     * Action chosen by the launching screen; it selects both the handler for a completed code and
     * the wording of the step titles.
     */
    private final MediatorLiveData<PassCodeAction> actionLiveData = new MediatorLiveData<>();

    /**
     * First entry of a new code, held until the REPEAT_CODE step compares the second entry against
     * it.
     */
    private String newPassCode = "";

    /**
     * Set from the text length by onTextChanged and back to 0 by resetEntry; the activity draws
     * the dots from it.
     */
    public final MutableLiveData<Integer> enteredCount = new MutableLiveData<>(0);
    public final SingleEventLiveData<Object> wrongCodeEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<Object> showKeyboardEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<Object> submitEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<Object> clearDotsEvent = new SingleEventLiveData<>();

    /**
     * Set to false at the start of each completed entry and to true by showWrongCode.
     */
    public final SingleEventLiveData<Boolean> errorVisible = new SingleEventLiveData<>();

    public final SingleEventLiveData<Boolean> successDialogEvent =
            new SingleEventLiveData<>();

    public final SingleEventLiveData<Boolean> repeatPromptEvent =
            new SingleEventLiveData<>();

    private void resetEntry() {
        enteredCount.setValue(0);
        clearDotsEvent.sendNull();
    }

    private void handleOldCode(String code) {
        if (PasscodeUtils.checkPasscode(code)) {
            // A correct old code only opens the NEW_CODE step; the old code itself is not kept.
            step.setValue(PinCodeStep.NEW_CODE);
        } else {
            showWrongCode();
        }
    }

    /**
     * Example: entering 1234 at NEW_CODE stores it and moves to REPEAT_CODE; entering 1234 again
     * saves it, while any other code goes back to NEW_CODE.
     */
    private void handleNewPassCode(String code) {
        if (step.getValue() == null) {
            return;
        }

        switch (step.getValue()) {
            case NEW_CODE:
                newPassCode = code;
                repeatPromptEvent.setValue(true);
                step.setValue(PinCodeStep.REPEAT_CODE);
                break;

            case REPEAT_CODE:
                verifyRepeatCode(code);
                break;
        }
    }

    /**
     * Same as the new-code flow but starting at OLD_CODE, so an edit runs OLD_CODE, then NEW_CODE,
     * then REPEAT_CODE.
     */
    private void handleEditPassCode(String code) {
        if (step.getValue() == null) {
            return;
        }

        switch (step.getValue()) {
            case NEW_CODE:
                newPassCode = code;
                repeatPromptEvent.setValue(true);
                step.setValue(PinCodeStep.REPEAT_CODE);
                break;

            case REPEAT_CODE:
                verifyRepeatCode(code);
                break;

            case OLD_CODE:
                handleOldCode(code);
                break;
        }
    }

    /**
     * Acts only in the ENTER_CODE step; handleCurrentCode checks the code and removes the passcode
     * on a match.
     */
    private void handleRemovePassCode(String code) {
        if(step.getValue() == PinCodeStep.ENTER_CODE) {
            handleCurrentCode(code);
        }

        if(step.getValue() == PinCodeStep.ENTER_CODE && PasscodeUtils.checkPasscode(code)){
            onRemoveSuccess();
        }
    }

    private void verifyRepeatCode(String code) {
        boolean valid =
                PasscodeUtils.arePasscodesEqual(newPassCode, code);

        if (valid) {
            // The code is saved before submitEvent fires, so the activity's recheck of the stored
            // state already sees the new code.
            focusClearedEvent.sendNull();
            PasscodeUtils.setPasscode(code);
            submitEvent.sendNull();

            // An edit ends with the success dialog; a first-time setup resets the screen right
            // away.
            if (actionLiveData.getValue() == PassCodeAction.EDIT_PASS_CODE) {
                onEditSuccess();
            } else {
                screenResetEvent.sendNull();
            }

        } else {
            // On a mismatch both entries must be made again, and the next NEW_CODE entry
            // overwrites newPassCode.
            step.setValue(PinCodeStep.NEW_CODE);
            showWrongCode();
        }
    }

    /**
     * NEW_PASS_CODE uses first-time wording and the other actions use the "new code" wording; a
     * step not listed here maps to 0.
     */
    private int getStepStringRes(PinCodeStep step) {

        PassCodeAction action = actionLiveData.getValue();

        switch (step) {

            case NEW_CODE:
                return action == PassCodeAction.NEW_PASS_CODE
                        ? R.string.pass_code_feedback
                        : R.string.pass_code_feedback_new;

            case REPEAT_CODE:
                return action == PassCodeAction.NEW_PASS_CODE
                        ? R.string.pass_code_feedback_verify
                        : R.string.pass_code_feedback_verify_new;

            case ENTER_CODE:
                return R.string.pass_code_edit_feedback_current;

            case OLD_CODE:
                return R.string.pass_code_old_code;
        }

        return 0;
    }

    private int getHighlightDescriptionRes(PinCodeStep step) {

        // NEW_CODE, which is also where a repeat mismatch lands, gets the not-matching
        // description; every other step gets the wrong-code description.
        return step == PinCodeStep.NEW_CODE
                ? R.string.pass_code_not_matching_highlight_description
                : R.string.pass_code_wrong_highlight_description;
    }

    private String getProgressDescription(Integer entered) {

        // The step title becomes a prefix when a step is set; otherwise the text is only the digit
        // count.
        Integer stepRes =
                step.getValue() == null ? null : getStepStringRes(step.getValue());

        String prefix =
                stepRes != null
                        ? ResourcesUtil.getString(stepRes) + ", "
                        : "";

        // Example: at REPEAT_CODE with 2 digits entered, the result is the verify title, ", " and
        // the count string filled with "2" and "4".
        return prefix + ResourcesUtil.getFormattedString(
                R.string.talkback_pass_code_x_of_x_values_entered,
                String.valueOf(entered),
                String.valueOf(4)
        );
    }

    /**
     * Runs from the OK button of the success dialog built in createSuccessDialog.
     */
    private void onDialogDismissed() {
        focusClearedEvent.sendNull();
        screenResetEvent.sendNull();
        screenResetEvent.sendNull();
    }

    private void onCodeComplete(String code) {

        // Any earlier error is hidden as soon as a new four-digit entry is handled.
        errorVisible.setValue(false);


        PassCodeAction action = actionLiveData.getValue();
        // With no action or step set the code is not checked, but the entry is still cleared
        // below.
        if ((action != null) && step.getValue() != null) {

            switch (actionLiveData.getValue()) {

                case NEW_PASS_CODE:
                    handleNewPassCode(code);
                    break;

                case EDIT_PASS_CODE:
                    handleEditPassCode(code);
                    break;
                case REMOVE_PASS_CODE:
                    handleRemovePassCode(code);
                    break;
            }
        }

        // clear the entered digits shortly after the code was handled
        new Handler(Looper.getMainLooper())
                .postDelayed(this::resetEntry, 200);

    }

    /**
     * Leaves the flow open until the user confirms the dialog, whose OK button calls
     * onDialogDismissed.
     */
    private void onEditSuccess() {

        focusClearedEvent.sendNull();
        successDialogEvent.setValue(true);

    }

    private void onRemoveSuccess(){
        // The passcode is cleared before submitEvent, so the activity's recheck reports that none
        // is set; then the inherited screen reset runs.
        focusClearedEvent.sendNull();
        PasscodeUtils.clearPasscode();
        submitEvent.sendNull();
        super.resetScreen();
    }

    private void handleCurrentCode(String code) {

        if(PasscodeUtils.checkPasscode(code)){
            onRemoveSuccess();
        }else{
            showWrongCode();
        }
    }

    /**
     * Maps the action to its first step, which is what makes onCodeComplete start dispatching.
     */
    private void setInitialStep(PassCodeAction action) {

        switch (action) {

            case NEW_PASS_CODE:
                step.setValue(PinCodeStep.NEW_CODE);
                break;

            case EDIT_PASS_CODE:
                step.setValue(PinCodeStep.OLD_CODE);
                break;

            case REMOVE_PASS_CODE:
                step.setValue(PinCodeStep.ENTER_CODE);
                break;
        }
    }

    private void showWrongCode() {
        errorVisible.setValue(true);
        wrongCodeEvent.sendNull();
    }

    /**
     * Mapped only from enteredCount, so the text is rebuilt when the digit count changes, not on a
     * step change alone; each call returns a new LiveData.
     */
    public LiveData<String> getProgressText() {

        return Transformations.map(
                enteredCount,
                this::getProgressDescription
        );
    }

    public LiveData<Integer> getHighlightDescription() {
        return Transformations.map(
                step,
                this::getHighlightDescriptionRes
        );
    }

    public LiveData<Integer> getStepTitle() {

        return Transformations.map(
                step,
                this::getStepStringRes
        );
    }

    /**
     * The dialog is not cancelable, so its only exit is OK, which runs onDialogDismissed.
     */
    public ModalDialogConfig createSuccessDialog() {

        ModalDialogConfig config =
                new ModalDialogConfig();

        config.setTitle(
                R.string.pass_code_edit_passcode_success_dialog_title
        );

        config.setDescription(
                R.string.pass_code_edit_passcode_success_dialog_description
        );

        config.setPositiveButtonText(
                R.string.dialog_ok
        );

        config.setCancelable(false);

        config.setOnPositiveClick(() -> onDialogDismissed());

        return config;
    }

    public void setPassCodeAction(PassCodeAction action) {
        // A null action is logged and ignored, which leaves both the action and the step unset.
        if (action == null) {
            logging.logError(className + "onPassCodeIntentReceived: passCodeAction is null! Should never happen!",
                    new NullPointerException(className + "onPassCodeIntentReceived: passCodeAction is null! Should never happen!"));
            return;
        }

        actionLiveData.setValue(action);

        setInitialStep(action);
    }

    public void triggerKeyboard() {
        showKeyboardEvent.sendNull();
    }

    public void onTextChanged(CharSequence s) {
        // Empty text is accepted so clearing resets the count to 0; other text the validator
        // rejects leaves the count unchanged. Example: "123" shows three dots, and "1234" is
        // handed to onCodeComplete.
        if (PassCodeValidator.isValid(s.toString()) || s.toString().equals("")) {
            enteredCount.setValue(s.length());

            if (s.length() == 4) {
                onCodeComplete(s.toString());
            }
        }
    }
}
