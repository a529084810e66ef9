/*
 * Holds one single-choice step and a search filter as LiveData, and derives from them the visible
 * answers and whether none are visible. onAnswerClicked leaves only the clicked answer selected
 * and tags it with the step's answer type and category. It then re-posts the step and reports the
 * choice to the shared wizard view model. Clicks, color and icon lookups, and resets expect
 * setStep and setWizardViewModel to have been called.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import java.util.List;

import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class TalentWizardStepSingleChoiceViewModel extends NavigationViewModel {
    private final MutableLiveData<Predicate<Answer>> filter = new MutableLiveData<>();
    private final ConfigProviderTalent configProvider = new ConfigProviderTalent();
    private final MutableLiveData<Step> step = new MutableLiveData<>();
    private TalentWizardViewModel wizardViewModel;

    public TalentWizardStepSingleChoiceViewModel() {
        // Starts with an accept-all filter, so every possible answer shows until a search query is
        // set.
        this.filter.setValue(TalentWizardStepSingleChoiceViewModel::filterAnswers);
    }

    /**
     * True when the step has no possible answers at all, or when the filter passes none of them.
     */
    private static Boolean checkNoMatchingAnswers(Step step2, Predicate<Answer> filter2) {
        return step2.getPossibleAnswers() == null
                || StreamSupport.stream(step2.getPossibleAnswers()).filter(filter2).count() == 0L;
    }

    private List<Answer> clearSelection(List<Answer> possibleAnswers) {
        for (Answer answer : possibleAnswers) {
            if (answer.getSelected()) {
                answer.setSelected(false);
            }
        }
        return possibleAnswers;
    }

    // Default filter: every answer is shown
    private static boolean filterAnswers(Answer it) {
        return true;
    }

    /**
     * Returns null rather than an empty list when the step has no possible answers. Otherwise it
     * returns a new list of the answers that pass the filter.
     */
    private static List<Answer> filterPossibleAnswers(Step step2, Predicate<Answer> filter2) {
        List<Answer> arrayList = null;
        if (step2.getPossibleAnswers() != null) {
            arrayList = StreamSupport.stream(step2.getPossibleAnswers()).filter(filter2).collect(Collectors.toList());
        }
        return arrayList;
    }

    /**
     * Returns 0 while no step is set; once a step exists, the wizard view model picks the color.
     * getCategoryIcon follows the same rule.
     */
    public int getCategoryColor() {
        if (step.getValue() != null) {
            return wizardViewModel.getCategoryColor(step.getValue());
        }
        return 0;
    }

    public int getCategoryIcon() {
        if (step.getValue() != null) {
            return wizardViewModel.getCategoryIcon(step.getValue());
        }
        return 0;
    }

    public LiveData<List<Answer>> getFilteredAnswers() {
        return LiveDataCombineKt.zip(step, filter, (currentStep, predicate) -> filterPossibleAnswers(currentStep, predicate));
    }

    public String getStepStructure() {
        return configProvider.getStepStructure();
    }

    public LiveData<Boolean> hasNoVisibleAnswers() {
        return LiveDataCombineKt.zip(step, filter, (currentStep, predicate) -> checkNoMatchingAnswers(currentStep, predicate));
    }

    public void navigateBack() {
        backEvent.sendNull();
    }

    public void onAnswerClicked(Answer answer) {
        Step currentStep = step.getValue();
        if (currentStep == null) {
            String message = className + "_onAnswerClicked(); step == null";
            logging.logError(message, new NullPointerException(message));
            return;
        }
        // Clearing every flag first leaves only the clicked answer selected. The list is changed
        // in place, with the clicked answer written back at its own index. Setting the same step
        // again then notifies the observers of step about the new selection.
        List<Answer> possibleAnswers = clearSelection(currentStep.getPossibleAnswers());
        int indexOf = possibleAnswers.indexOf(answer);
        answer.setSelected(true);
        possibleAnswers.set(indexOf, answer);
        currentStep.setPossibleAnswers(possibleAnswers);
        // Copies the step's answer type and category name onto the answer. The preferences summary
        // groups answers by getCategory and checks getAnswerType for "map".
        answer.setAnswerType(step.getValue().getAnswerType());
        answer.setCategory(step.getValue().getCategoryName());
        step.setValue(currentStep);
        wizardViewModel.onAnswerSelected(answer, currentStep.getCurrentStepId(), null);
    }

    @Override
    public void resetScreen() {
        wizardViewModel.resetScreen();
        if (step.getValue() != null) {
            wizardViewModel.clearAnswersFrom(step.getValue().getCurrentStepId());
        }
    }

    public void setSearchQuery(CharSequence query) {
        // Matching is a case-insensitive substring test on the answer title, so "eng" matches
        // "English" and an empty query matches every answer.
        filter.setValue(answer -> matchesTitle(query, answer));
    }

    public void setStep(Step step2) {
        step.setValue(step2);
    }

    public void setWizardViewModel(TalentWizardViewModel viewModel2) {
        wizardViewModel = viewModel2;
    }

    private static boolean matchesTitle(CharSequence query, Answer it) {
        return it.getTitle().toLowerCase().contains(query.toString().toLowerCase());
    }
}
