/*
 * Holds the state of the interests step: the current Step, a search predicate, a search string and
 * the mutable list of selected answers. Derived LiveData for the filtered answers, the enabled
 * state and the availability are built from function objects given this view model and driven by
 * the step and the predicate. Adding or removing an answer changes the same list in place, sets it
 * again so observers fire, and sends a one-shot event. setWizardViewModel and setCurrentStep must
 * come first, since the color, icon, submit and reset paths read both.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import java9.util.function.Predicate;

import brivarex.AnswerCheckPredicate;
import brivarex.AnswerContainsPredicate;
import brivarex.StepsCountFunction;
import brivarex.StepsFilterFunction;
import brivarex.StepsSelectFunction;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

public final class TalentWizardStepInterestsViewModel extends NavigationViewModel {
    private final ConfigProviderTalent configProvider;
    /**
     * Starts as AnswerCheckPredicate.INSTANCE and is replaced by a new AnswerContainsPredicate on
     * each setSearchQuery, which also re-runs every derived LiveData built on it.
     */
    private final MutableLiveData<Predicate<Answer>> searchPredicate = new MutableLiveData<>();
    private final MutableLiveData<Step> currentStep = new MutableLiveData<>();
    /**
     * An empty ArrayList from construction; addAnswer and removeAnswer change this one list and
     * set it again rather than replacing it.
     */
    public final MutableLiveData<List<Answer>> selectedAnswers = new MutableLiveData<>();
    private final SingleEventLiveData<Integer> removedIndexEvent = new SingleEventLiveData<>();
    private final SingleEventLiveData<Object> refreshEvent = new SingleEventLiveData<>();
    private TalentWizardViewModel wizardViewModel;
    /**
     * Null until the first setSearchQuery; read by the search-state helpers, which ignore the
     * predicate they are given.
     */
    private String searchQuery;

    public final int getStepIndex() {
        int result;
        if (currentStep.getValue() != null) {
            TalentWizardViewModel model = wizardViewModel;
            // Returns the wizard's getCategoryColor for the current step, or 0 when no step is
            // set.
            result = model.getCategoryColor(currentStep.getValue());
        } else {
            result = 0;
        }

        return result;
    }

    public final int getStepCount() {
        int result;
        if (currentStep.getValue() != null) {
            TalentWizardViewModel model = wizardViewModel;
            // Returns the wizard's getCategoryIcon for the current step, or 0 when no step is set.
            result = model.getCategoryIcon(currentStep.getValue());
        } else {
            result = 0;
        }

        return result;
    }

    public final void addAnswer(Answer newAnswer) {
        List<Answer> listOfAnswers = selectedAnswers.getValue();
        // A duplicate is skipped, but the list is still set again and the refresh event still
        // sent.
        if (listOfAnswers != null && !listOfAnswers.contains(newAnswer)) {
            listOfAnswers.add(newAnswer);
        }

        selectedAnswers.setValue(listOfAnswers);
        // The fragment answers this event by clearing the search field and hiding the keyboard.
        refreshEvent.sendNull();
    }

    public final void submitAnswers() {
        if (selectedAnswers.getValue() != null && !selectedAnswers.getValue().isEmpty() && currentStep.getValue() != null) {
            // Only the first selected answer gets the step's answer type and category; the step id
            // and the whole selected list go to the wizard with it.
            Answer answer = selectedAnswers.getValue().get(0);
            answer.setAnswerType(currentStep.getValue().getAnswerType());
            answer.setCategory(currentStep.getValue().getCategoryName());
            TalentWizardViewModel model = wizardViewModel;
            Integer currentStepId = currentStep.getValue().getCurrentStepId();
            // requireNonNull throws if the step has no current step id.
            model.onAnswerSelected(answer, Objects.requireNonNull(currentStepId), selectedAnswers.getValue());
        } else {
            // An empty selection or a missing step posts the error_occurred string resource on the
            // inherited pageIndexEvent.
            pageIndexEvent.setValue(R.string.error_occurred);
        }

    }

    public final void setSearchQuery(CharSequence searchString) {
        // The string is stored before the predicate is set, so hasSearchQueryLive sees the new
        // query when the predicate change reaches it.
        searchQuery = searchString.toString();
        searchPredicate.setValue(new AnswerContainsPredicate(searchString));
    }

    public final void removeAnswer(Answer answer) {
        List<Answer> listOfAnswers = selectedAnswers.getValue();
        if (listOfAnswers != null) {
            // The index is taken before removal. Example: with [Art, Music, Sport], removing Music
            // sends 1 and leaves [Art, Sport]; an answer not in the list sends -1 and leaves the
            // list unchanged.
            int index = listOfAnswers.indexOf(answer);
            listOfAnswers.remove(answer);
            selectedAnswers.setValue(listOfAnswers);
            removedIndexEvent.setValue(index);
        }

    }

    @Override
    public void resetScreen() {
        TalentWizardViewModel model = wizardViewModel;
        if (model != null) {
            // The wizard is reset first, then asked to clear answers using the current step's id.
            model.resetScreen();
        }

        if (currentStep.getValue() != null) {
            TalentWizardViewModel wizard = wizardViewModel;
            if (wizard != null) {
                Step step = currentStep.getValue();
                Integer currentStepId;
                if (step != null) {
                    currentStepId = step.getCurrentStepId();
                } else {
                    currentStepId = null;
                }

                // Throws if the step has no current step id.
                wizard.clearAnswersFrom(Objects.requireNonNull(currentStepId));
            }
        }

    }

    public final SingleEventLiveData<Object> getRefreshEvent() {
        return refreshEvent;
    }

    public final LiveData<List<Answer>> getFilteredAnswers() {
        // Each call builds a new combined LiveData, so a caller should keep and observe one
        // instance.
        return LiveDataCombineKt.combine(this.currentStep, this.searchPredicate, new StepsSelectFunction(this));
    }

    public final SingleEventLiveData<Integer> getRemovedIndexEvent() {
        return removedIndexEvent;
    }

    public final String getConfigStepStructure() {
        return configProvider.getStepStructure();
    }

    public final LiveData<Boolean> hasSearchQueryLive() {
        // Every predicate change maps to whether searchQuery is non-empty; the predicate value
        // itself is not read.
        return Transformations.map(this.searchPredicate, predicate -> hasSearchQuery(this, predicate));
    }

    public final void requestRefresh() {
        // Fires the inherited splashFinishedEvent with no payload.
        splashFinishedEvent.sendNull();
    }

    public final void setCurrentStep(Step step) {
        currentStep.setValue(step);
    }

    public final void setWizardViewModel(TalentWizardViewModel vm) {
        wizardViewModel = vm;
    }

    public final LiveData<Boolean> isAnswerEnabled() {
        return LiveDataCombineKt.combine(this.currentStep, this.searchPredicate, new StepsCountFunction(this));
    }

    public final LiveData<Boolean> getHasAvailableAnswers() {
        return LiveDataCombineKt.zip(this.currentStep, this.searchPredicate, new StepsFilterFunction(this));
    }

    public TalentWizardStepInterestsViewModel() {
        super();
        configProvider = new ConfigProviderTalent();
        // Initial predicate in place before any search text is entered.
        searchPredicate.setValue((Predicate) (AnswerCheckPredicate.INSTANCE));
        // An empty list here lets addAnswer append from the start, since it does nothing to the
        // list while it is null.
        selectedAnswers.setValue(new ArrayList<>(0));
    }

    // Possible answers of the step that are not selected yet, or null if nothing is known
    private static final List<Answer> getFilteredAnswers$computeAvailableAnswers(TalentWizardStepInterestsViewModel this$0, Step step, Predicate predicate) {
        // Keeps the step's order and drops selected answers and those the predicate rejects.
        // Example: possible [Art, Music, Sport], selected [Music] and a predicate accepting all
        // give [Art, Sport].
        List<Answer> available = null;
        if (this$0.selectedAnswers.getValue() != null && (step != null ? step.getPossibleAnswers() : null) != null) {
            List<Answer> possibleAnswers = step.getPossibleAnswers();
            if (possibleAnswers != null) {
                available = new ArrayList<>();
                for (Answer answer : possibleAnswers) {
                    if (!this$0.selectedAnswers.getValue().contains(answer) && predicate.test(answer)) {
                        available.add(answer);
                    }
                }
            }
        }

        return available;
    }

    private static final boolean acceptAnswer(Answer answer) {
        // Accepts every answer.
        return true;
    }

    // True when the step has no possible answers or none of them is left unselected
    private static final Boolean hasAvailableAnswers$allSelected(TalentWizardStepInterestsViewModel this$0, Step step, Predicate predicate) {
        // The predicate is ignored. A null step, or a null selection that leaves nothing counted
        // as unselected, gives true. Example: possible [A, B] with selected [A] leaves [B]
        // unselected and gives false.
        List<Answer> list = step != null ? step.getPossibleAnswers() : null;
        boolean allSelected = true;
        if (list != null) {
            List<Answer> possibleAnswers = step.getPossibleAnswers();
            boolean noneLeft;
            if (possibleAnswers != null) {
                Collection<Answer> unselected = new ArrayList<>();
                for (Answer answer : possibleAnswers) {
                    if (this$0.selectedAnswers.getValue() != null && !this$0.selectedAnswers.getValue().contains(answer)) {
                        unselected.add(answer);
                    }
                }

                noneLeft = unselected.size() == 0;
            } else {
                noneLeft = false;
            }

            if (!noneLeft) {
                allSelected = false;
            }
        }

        return allSelected;
    }

    // True when a search query is entered and unselected answers remain
    private static final Boolean hasAvailableAnswers$containsSearchQuery(TalentWizardStepInterestsViewModel this$0, Step step, Predicate predicate) {
        // The predicate is ignored. A null or empty query gives false; a null step or null
        // possible answers with a non-empty query gives true. Example: query "mu" with possible
        // [A, B] and both selected gives false.
        CharSequence query = this$0.searchQuery;
        boolean result = true;
        if (query != null) {
            if (query.length() > 0 && this$0.selectedAnswers.getValue() != null) {
                boolean noneLeft;
                if (step != null) {
                    List<Answer> possibleAnswers = step.getPossibleAnswers();
                    if (possibleAnswers != null) {
                        Collection<Answer> unselected = new ArrayList<>();
                        for (Answer answer : possibleAnswers) {
                            if (!this$0.selectedAnswers.getValue().contains(answer)) {
                                unselected.add(answer);
                            }
                        }

                        noneLeft = unselected.size() == 0;
                    } else {
                        noneLeft = false;
                    }
                } else {
                    noneLeft = false;
                }

                if (noneLeft) {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    private static final boolean matchesSearchText(CharSequence $searchString, Answer answer) {
        // Both sides are lowercased with Locale.ROOT, so "Music" matches "MUS"; an empty search
        // text matches every answer because contains("") is true.
        String name = answer.component1();
        Locale locale = Locale.ROOT;
        String lowerName = name.toLowerCase(locale);
        String search = $searchString.toString();
        String lowerSearch = search.toLowerCase(locale);
        return lowerName.contains(lowerSearch);
    }

    private static final Boolean hasSearchQuery(TalentWizardStepInterestsViewModel this$0, Predicate searchPredicate) {
        CharSequence query = this$0.searchQuery;
        boolean hasQuery = false;
        // Only the stored string decides; the predicate argument plays no part.
        if (query != null && query.length() > 0) {
            hasQuery = true;
        }

        return hasQuery;
    }

    // Accessors used by the function objects in the brivarex package
    public static List access$getFilteredAnswers$computeAvailableAnswers(TalentWizardStepInterestsViewModel model, Step step, Predicate predicate) {
        // Each accessor only passes its arguments on to the private helper of the same name.
        return getFilteredAnswers$computeAvailableAnswers(model, step, predicate);
    }

    public static boolean access$acceptAnswer(Answer answer) {
        return acceptAnswer(answer);
    }

    public static Boolean access$hasAvailableAnswers$allSelected(TalentWizardStepInterestsViewModel model, Step step, Predicate predicate) {
        return hasAvailableAnswers$allSelected(model, step, predicate);
    }

    public static Boolean access$hasAvailableAnswers$containsSearchQuery(TalentWizardStepInterestsViewModel model, Step step, Predicate predicate) {
        return hasAvailableAnswers$containsSearchQuery(model, step, predicate);
    }

    public static boolean access$matchesSearchText(CharSequence sequence, Answer answer) {
        return matchesSearchText(sequence, answer);
    }
}
