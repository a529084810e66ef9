/*
 * Holds the survey list for the overview screen, loaded from a remote source, merged with stored
 * surveys and stripped of completed ones. loadSurveys swaps the repository stream that feeds one
 * MediatorLiveData. handleSurveysResult turns each result into the loading flag and the filtered
 * list. The placeholder methods combine that list with app visibility to choose the empty-state
 * text and type. The forever observer added in the constructor keeps the mediator active and is
 * removed in onCleared.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.models.survey.SurveyState;

import java.util.ArrayList;
import java.util.List;

import app.repository.SurveyManager;
import app.repository.SurveyRemoteSource;

import ui.state.Resource;

public final class SurveyOverviewViewModel
        extends NavigationViewModel {
    private final SurveyRemoteSource repository;
    private final MediatorLiveData<List<Survey>> surveysMutable =
            new MediatorLiveData<>();
    /**
     * A second name for the same mediator object, not a copy, so both fields see the same list.
     */
    private final MediatorLiveData<List<Survey>> surveys = surveysMutable;
    private final Observer<List<Survey>> surveysObserver;
    private LiveData<Resource<List<Survey>>> surveysSource;

    public SurveyOverviewViewModel(SurveyRemoteSource surveyRepository) {
        super();
        this.repository = surveyRepository;
        surveysObserver = surveys -> hasError.setValue(
                !(surveys == null || surveys.isEmpty()));
        // The source is added before observeForever, so the mediator starts observing it as soon
        // as it becomes active.
        loadSurveys(false);
        // A MediatorLiveData only observes its sources while it has an active observer, so this
        // keeps loading going while no screen is observing.
        surveys.observeForever(surveysObserver);
    }

    private List<Survey> filterIncomplete(List<Survey> surveys) {
        ArrayList<Survey> incomplete = new ArrayList<>();
        for (Survey survey : surveys) {
            // Keeps every survey that is not COMPLETED, in its original order; for example [A
            // open, B completed, C open] gives [A, C].
            if (survey.getState() != SurveyState.COMPLETED) {
                incomplete.add(survey);
            }
        }
        return incomplete;
    }

    private void loadSurveys(boolean forceRefresh) {
        loadingFlag.setValue(true);
        // Each call adds a new repository source to the same mediator. Refreshes therefore
        // replace the earlier source rather than add to it.
        if (surveysSource != null) {
            surveysMutable.removeSource(surveysSource);
        }
        surveysSource = repository.fetchSurveys(forceRefresh);
        surveysMutable.addSource(
                surveysSource,
                this::handleSurveysResult
        );
    }

    private void handleSurveysResult(Resource<List<Survey>> result) {
        if (result != null) {
            // The loading flag stays true only while the result status is LOADING.
            loadingFlag.setValue(result.status == Status.LOADING);
            List<Survey> raw = result.getData();
            // A result without data leaves the previous list in place rather than clearing it.
            if (raw != null) {
                surveysMutable.setValue(
                        filterIncomplete(
                                SurveyManager.Companion.mergeStored(raw)
                        )
                );
            }
        }
    }

    public MediatorLiveData<List<Survey>> getSurveys() {
        return surveysMutable;
    }

    public void refresh() {
        loadSurveys(false);
    }

    public LiveData<Integer> placeholderText() {
        // Each call builds a new combined LiveData, so every caller observes its own instance.
        return LiveDataCombineKt.combine(surveys, appVisible, new SurveyOverviewTextMapper(this));
    }

    private Integer resolveEmptyMessage(List<Survey> surveys, Boolean appVisible) {
        // The appVisible argument is ignored and isAppNotVisible() is read instead. For example,
        // app not visible with an empty list gives the no-internet text; every other case gives
        // the no-surveys text, even when the list has items.
        return isAppNotVisible() &&
                (surveys == null || surveys.isEmpty())
                ? R.string.placeholder_survey_overview_no_internet
                : R.string.placeholder_no_surveys;
    }

    public LiveData<PlaceholderType> placeholderType() {
        return LiveDataCombineKt.combine(surveys, appVisible, new SurveyOverviewPlaceholderMapper(this));
    }

    private PlaceholderType resolvePlaceholderType(List<Survey> surveys,
                                                   Boolean visible) {
        // Not visible and empty gives NO_INTERNET, visible and empty gives NO_DATA, and any
        // non-empty list gives DONT_SHOW.
        return isAppNotVisible()
                && (surveys == null || surveys.isEmpty())
                ? PlaceholderType.NO_INTERNET
                : (surveys == null || surveys.isEmpty())
                ? PlaceholderType.NO_DATA
                : PlaceholderType.DONT_SHOW;
    }

    public void openSurvey(@NonNull Survey survey) {
        navigateToScreen(
                R.id.action_SurveyChooser_to_Survey, false,
                "survey_id", survey.getId());
    }

    @Override
    public void resetPlaceHolder() {
        placeHolderFlag.setValue(true);
        // Unlike refresh and onSplashFinished, this passes true to force the repository to fetch
        // again.
        loadSurveys(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Undoes the constructor's observeForever, which would otherwise keep this view model held
        // by the mediator.
        surveys.removeObserver(surveysObserver);
    }

    /**
     * These static entry points let the mapper classes reach the private resolvers.
     */
    public static Integer placeholderTextFor(SurveyOverviewViewModel model, List list, Boolean appVisible) {
        return model.resolveEmptyMessage(list, appVisible);
    }

    public static PlaceholderType placeholderTypeFor(SurveyOverviewViewModel model, List list, Boolean appVisible) {
        return model.resolvePlaceholderType(list, appVisible);
    }

    @Override
    public void onSplashFinished() {
        loadSurveys(false);
    }

    /** Loading while there are no surveys to show yet. */
    public LiveData<Boolean> getScreenState(List<Survey> surveyList) {
        // The list is fixed when this method is called; only changes to loadingFlag make the
        // result emit again.
        return Transformations.map(loadingFlag, loading -> Boolean.TRUE.equals(loading) && (surveyList == null || surveyList.isEmpty()));
    }
}
