/*
 * Holds one multiple-choice step and the user's selection within it. The step is kept in a
 * LiveData whose possible answers are changed in place and then republished, so derived LiveData
 * such as the filtered answer list and the selected-answer flag recompute. Search text replaces
 * the answer filter, single clicks toggle one answer, and toggle-all flips every answer against
 * the allSelected flag. onAllAnswersSelected hands the selected answers to the wizard as one
 * primary answer plus the rest. setStep and setWizardViewModel must be called before clicks or
 * category lookups.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.multiple_choice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import java.util.ArrayList;
import java.util.List;

import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class TalentWizardStepMultipleChoiceViewModel extends NavigationViewModel {

    private final MutableLiveData<Predicate<Answer>> answerFilter;
    private final MutableLiveData<Step> currentStep;
    /**
     * Tracks whether toggle-all last selected everything; toggleAllAnswers reads and flips it, and
     * deselecting any single answer resets it to false.
     */
    public final MutableLiveData<Boolean> allSelected;
    private final ConfigProviderTalent configProvider;
    private TalentWizardViewModel wizardViewModel;

    public TalentWizardStepMultipleChoiceViewModel() {
        this.answerFilter = new MutableLiveData<>();
        this.currentStep = new MutableLiveData<>();
        this.allSelected = new MutableLiveData<>(false);
        this.configProvider = new ConfigProviderTalent();
        this.answerFilter.setValue(TalentWizardStepMultipleChoiceViewModel::alwaysTrue);
    }

    /**
     * True when the step has no answer list or no answer passes the filter; isAllSelected exposes
     * this value.
     */
    private static Boolean hasNoMatch(Step step, Predicate<Answer> filter) {
        return step.getPossibleAnswers() == null || StreamSupport.stream(step.getPossibleAnswers()).filter(filter).count() == 0L;
    }

    /**
     * Returns a new list holding only the answers that pass the filter, or null when the step has
     * no answer list.
     */
    private static List<Answer> getFilteredAnswers(Step step, Predicate<Answer> filter) {
        return step.getPossibleAnswers() != null ? StreamSupport.stream(step.getPossibleAnswers()).filter(filter).collect(Collectors.toList()) : null;
    }

    public LiveData<List<Answer>> getAnswersLiveData() {
        return LiveDataCombineKt.zip(this.currentStep, this.answerFilter, TalentWizardStepMultipleChoiceViewModel::getFilteredAnswers);
    }

    public String getStepStructure() {
        String stepStructure = this.configProvider.getStepStructure();
        return stepStructure;
    }

    public LiveData<Boolean> getHasSelectedAnswerLiveData() {
        return Transformations.map(this.currentStep, this::hasSelectedAnswer);
    }

    public int getCategoryColor() {
        return this.currentStep.getValue() != null ? this.wizardViewModel.getCategoryColor(this.currentStep.getValue()) : 0;
    }

    public int getCategoryIcon() {
        return this.currentStep.getValue() != null ? this.wizardViewModel.getCategoryIcon(this.currentStep.getValue()) : 0;
    }

    private static boolean alwaysTrue(Answer answer) {
        return true;
    }

    /**
     * Compares both sides lowercased; an empty query matches every answer that has a title.
     */
    private static boolean matchesSearchText(CharSequence searchQuery, Answer answer) {
        return answer.getTitle() != null && answer.getTitle().toLowerCase().contains(searchQuery.toString().toLowerCase());
    }

    /**
     * The clicked answer is written back into the step's list at the given index. It is also
     * tagged with the step's answer type and category so those travel with it when it is later
     * submitted.
     */
    private void setAnswerSelected(Answer answer, int index, List<Answer> answers, boolean selected) {
        answer.setSelected(selected);
        answers.set(index, answer);
        if (this.currentStep.getValue() != null) {
            answer.setAnswerType(this.currentStep.getValue().getAnswerType());
            answer.setCategory(this.currentStep.getValue().getCategoryName());
        }

    }

    private boolean isStepSelected(Step step) {
        boolean selected;
        if (step != null && this.hasSelectedAnswer(step)) {
            selected = true;
        } else {
            selected = false;
        }

        return selected;
    }

    /**
     * Scans the step's answers and stops at the first selected one; a null list counts as no
     * selection.
     */
    private Boolean hasSelectedAnswer(Step step) {
        List<Answer> possibleAnswers = step.getPossibleAnswers();
        if (possibleAnswers != null) {
            for (Answer answer : possibleAnswers) {
                if (this.isAnswerSelected(answer)) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    private boolean isAnswerSelected(Answer answer) {
        return answer != null && answer.getSelected();
    }

    public void onAnswerClicked(Answer answer) {
        Step currentStep = this.currentStep.getValue();
        if (currentStep == null) {
            String message = className + "_onAnswerClicked(); answer == null";
            logging.logError(message, new NullPointerException(message));

        } else {
            List<Answer> possibleAnswer = currentStep.getPossibleAnswers();
            // A null or empty list gives position 0; otherwise indexOf, based on Answer equality,
            // finds the slot, and -1 means the clicked answer is not in the step.
            int position = possibleAnswer != null && !possibleAnswer.isEmpty() ? possibleAnswer.indexOf(answer) : 0;

            if (position == -1) {
                String message = className + "_onAnswerClicked() - MultipleChoiceVM. index == -1.";
                logging.logError(message, new IndexOutOfBoundsException(message));

            } else {
                // The toggle is decided by the flag stored in the list, not on the clicked object.
                // Deselecting also clears allSelected, so the next toggle-all selects everything
                // again.
                if (possibleAnswer != null && possibleAnswer.get(position).getSelected()) {
                    this.setAnswerSelected(answer, position, possibleAnswer, false);
                    this.allSelected.setValue(false);
                } else {
                    if (possibleAnswer != null) {
                        this.setAnswerSelected(answer, position, possibleAnswer, true);
                    }
                }

                currentStep.setPossibleAnswers(possibleAnswer);
                // setValue is called again with the same Step object, so observers are notified of
                // the changed flags.
                this.currentStep.setValue(currentStep);

            }
        }
    }

    /**
     * Runs only when some answer is selected. The selected answers are collected in list order,
     * and the first is sent as the primary answer with the others as extras; for example, selected
     * A and C give primary A and extras [C]. Nothing is sent when the step has no id.
     */
    public void onAllAnswersSelected() {
        Step selectedStep = this.currentStep.getValue();
        if (this.isStepSelected(selectedStep)) {
            List<Answer> allAnswers = selectedStep.getPossibleAnswers();
            List<Answer> selectedAnswers = new ArrayList<>();
            if (allAnswers != null) {
                for (Answer answer : allAnswers) {
                    if (this.isAnswerSelected(answer)) {
                        selectedAnswers.add(answer);
                    }
                }
            }

            if (selectedAnswers.isEmpty()) {
                String message = className + "_onAllAnswersSelected(); givenAnswers.size() == 0.... This may not happen!";
                logging.logError(message, new IllegalStateException(message));
            } else {
                Answer firstAnswer = selectedAnswers.remove(0);
                if (selectedStep.getCurrentStepId() != null) {
                    this.wizardViewModel.onAnswerSelected(firstAnswer, selectedStep.getCurrentStepId(), selectedAnswers);
                }

            }
        }
    }

    /**
     * Every possible answer is flipped to the opposite of allSelected, including ones hidden by
     * the current filter. For example, when allSelected is false, all answers become selected and
     * tagged with the step's type and category, and the flag becomes true.
     */
    private void toggleAllAnswers() {
        Step currentStep = this.currentStep.getValue();
        Boolean allSelected = this.allSelected.getValue();
        if (currentStep != null && allSelected != null) {
            List<Answer> possibleAnswers = currentStep.getPossibleAnswers();
            if (possibleAnswers != null) {
                for (Answer answer : possibleAnswers) {
                    answer.setAnswerType(currentStep.getAnswerType());
                    answer.setCategory(currentStep.getCategoryName());
                    answer.setSelected(!allSelected);
                }
            }

            currentStep.setPossibleAnswers(possibleAnswers);
            this.allSelected.setValue(!allSelected);
            this.currentStep.setValue(currentStep);
        } else {
            String message = className + "changeSelectionForAllAnswers(); currentStep or allSelected == null";
            logging.logError(message, new NullPointerException(message));
        }
    }

    /**
     * Despite the name, the value is true when the step has no answers or none pass the current
     * filter.
     */
    public LiveData<Boolean> isAllSelected() {
        return LiveDataCombineKt.zip(this.currentStep, this.answerFilter, TalentWizardStepMultipleChoiceViewModel::hasNoMatch);
    }

    public void onToggleAllClicked() {
        toggleAllAnswers();
    }

    /**
     * Only emits splashFinishedEvent; answers reach the wizard through onAllAnswersSelected.
     */
    public void onSubmit() {
        this.splashFinishedEvent.sendNull();
    }

    public void onSearchQueryChanged(CharSequence searchQuery) {
        this.answerFilter.setValue(answer -> matchesSearchText(searchQuery, answer));
    }

    /**
     * The wizard is reset first, and the answers recorded from this step's id onward are then
     * cleared when the step has an id.
     */
    @Override
    public void resetScreen() {
        this.wizardViewModel.resetScreen();
        if (this.currentStep.getValue() != null && this.currentStep.getValue().getCurrentStepId() != null) {
            this.wizardViewModel.clearAnswersFrom(this.currentStep.getValue().getCurrentStepId());
        }

    }

    public void setStep(Step step) {
        this.currentStep.setValue(step);
    }

    public void setWizardViewModel(TalentWizardViewModel wizardViewModel) {
        this.wizardViewModel = wizardViewModel;
    }
}
