/*
 * Runs the talent questionnaire: it fetches each step from the repository, opens the screen that
 * matches the step's answer type, stores the chosen answers per step and finally submits the
 * profile. The constructor requests step 1, and onAnswerSelected stores the answers, then opens
 * preferences when the answer's next step is 0 or fetches the next step after a short delay.
 * stepHistory records each shown step, with -1 for preferences, so that resetScreen can go back,
 * while answersByStep keeps the answers by step number until submitWizard sends them.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Profile;
import com.velsazo.mijnstucommapp.models.talent.Step;

import app.ui.NavigationViewModel;

import app.repository.TalentRepository;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.util.ResourcesUtil;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import result.ApiResult;

public class TalentWizardViewModel extends NavigationViewModel {

    private final TalentRepository repository;
    private final ConfigProviderTalent configProvider;

    /**
     * Maps each step number to its answers, with the single answer first and any multiple-choice
     * answers after it.
     */
    private final MutableLiveData<SparseArray<List<Answer>>> answersByStep = new MutableLiveData<>();
    /**
     * add in showStep and showPreferences appends at the tail, while pop in resetScreen removes
     * from the head of this deque.
     */
    private final Deque<Integer> stepHistory = new ArrayDeque<>();

    public TalentWizardViewModel(TalentRepository repository) {
        this.repository = repository;
        this.configProvider = new ConfigProviderTalent();

        // Requests the first step with no question id; the result is handled in handleStepResult.
        loadStep(1, null);
        answersByStep.setValue(new SparseArray<>());
    }

    private void handleStepResult(ApiResult result) {
        // Hide Loading
        this.loadingFlag.setValue(false);
        // Handle Response
        if (result.getData() != null) {
            // Without data, an error message is shown through pageIndexEvent and the wizard is
            // closed through splashFinishedEvent.
            Step stepData = (Step) result.getData();
            showStep(stepData);
        } else {
            this.pageIndexEvent.setValue(R.string.error_occurred);
            this.splashFinishedEvent.sendNull();
        }
    }

    private void handleFinishResult(ApiResult result) {
        // A null error counts as success: the talent data is cleared and the wizard closes.
        if (result.getError() == null) {
            // Profile saved!
            repository.clearTalentData();
            this.splashFinishedEvent.sendNull();
        } else {
            showErrorDialog();
        }
    }

    private void showStep(Step stepData) {
        if (stepData != null && stepData.getAnswerType() != null) {
            stepHistory.add(stepData.getCurrentStepId());
            // "radio" opens the single-choice screen, "checkbox" the multiple-choice screen, and
            // any other type the location step.
            navigateToScreen(
                    stepData.getAnswerType().equals("radio") ? R.id.TalentStepSingleChoice :
                            stepData.getAnswerType().equals("checkbox") ? R.id.TalentStepMultipleChoice :
                                    R.id.TalentStepLocation, false, "CURRENT_STEP", stepData);
        } else {
            final String errorMessage = className + "_navigateToNextWizardStep(); stepData.getAnswerType() == null or stepData is null!";
            logging.logError(errorMessage, new NullPointerException());
            this.splashFinishedEvent.sendNull();
        }
    }

    private void showPreferences(int stepId) {
        // -1 marks the preferences page in the history.
        stepHistory.add(-1);
        SparseArray<List<Answer>> answers = answersByStep.getValue();
        Profile profile = new Profile(this.repository.getTalentHash(), answers);
        loadingFlag.setValue(false);
        // For example, if getMinimumAmountOfSteps returned 3, finishing at step 2 shows the
        // profile error instead of the preferences.
        if (stepId >= configProvider.getMinimumAmountOfSteps()) {
            navigateToScreen(R.id.TalentStepPreferences, false, "PREFERENCES", profile);
        } else {
            this.pageIndexEvent.setValue(R.string.talent_wizard_preferences_error_profile);
        }
    }

    private void showErrorDialog() {
        ModalDialogConfig dialogConfig = new ModalDialogConfig();
        dialogConfig.setTitle(R.string.talent_wizard_error_dialog_title);
        dialogConfig.setDescription(R.string.talent_wizard_error_dialog_description);
        dialogConfig.setPositiveButtonText(android.R.string.ok);
        dialogConfig.setPositiveAction(splashFinishedEvent::sendNull);
        // Not cancellable, so the dialog can only be left through OK, which closes the wizard.
        dialogConfig.setCancelable(false);
        navigateToScreen(R.id.action_TalentStepPreferences_to_modalDialog, false, "modal_dialog", dialogConfig);
    }

    private void storeAnswers(Answer singleAnswer, int currentStepNumber, List<Answer> multipleSelectedAnswers) {
        SparseArray<List<Answer>> answers = answersByStep.getValue();
        if(answers == null){
            // Starts a new array if the LiveData has no value yet.
            answers = new SparseArray<>();
        }
        List<Answer> mergedAnswers = new ArrayList<>();
        // The single answer is added even when null, and the merged list replaces any answers
        // stored earlier for this step.
        mergedAnswers.add(singleAnswer);
        if (multipleSelectedAnswers != null) {
            mergedAnswers.addAll(multipleSelectedAnswers);
        }
        answers.put(currentStepNumber, mergedAnswers);
        answersByStep.setValue(answers);
    }

    public int getCategoryColor(Step item) {
        return ResourcesUtil.getColorResource(configProvider.getCategoryForString(item.getCategoryName()).getColor());
    }

    public int getCategoryIcon(Step item) {
        return configProvider.getCategoryForString(item.getCategoryName()).getIcon();
    }

    public void onAnswerSelected(Answer selectedSingleAnswer, int currentStepNumber, List<Answer> multipleSelectedAnswers){
        loadingFlag.setValue(true);
        storeAnswers(selectedSingleAnswer, currentStepNumber, multipleSelectedAnswers);
        // A next step of 0 ends the questions; otherwise the next step is fetched after 100 ms on
        // the main looper.
        if (selectedSingleAnswer != null && selectedSingleAnswer.getNextStep() == 0) {
            showPreferences(currentStepNumber);
        } else {
            // Delay navigation by some milliseconds
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> navigateToNextStep(selectedSingleAnswer), 100L);
        }
    }

    public void clearAnswersFrom(int currentStep) {
        SparseArray<List<Answer>> answers = answersByStep.getValue();
        if (answers != null) {
            // Removes only the entry for the following step, for example currentStep 3 deletes
            // what is stored under 4, and the value is changed in place without setValue, so
            // observers are not notified.
            answers.delete(currentStep + 1);
        }
    }

    @Override
    public void resetScreen() {
        // With more than one entry, one is popped and the screen resets; with one entry or none,
        // the wizard resets and closes.
        if (stepHistory.size() != 1 && !stepHistory.isEmpty()) {
            stepHistory.pop();
            screenResetEvent.sendNull();
        } else {
            screenResetEvent.sendNull();
            splashFinishedEvent.sendNull();
        }
    }

    private void navigateToNextStep(Answer singleAnswer) {
        // Sends the next step number together with the id of the answer that led to it.
        loadStep(singleAnswer.getNextStep(), singleAnswer.getId());
    }

    private void loadStep(int stepNumber, Integer questionId) {
        repository.fetchStep(stepNumber, questionId, this::handleStepResult);
    }

    public void submitWizard() {
        // The result is handled by handleFinishResult.
        repository.submitProfile(
                repository.getTalentHash(),
                answersByStep.getValue(),
                this::handleFinishResult);
    }
}
