/*
 * Drives the subscription wizard from TimetableRepository2. loadStep fetches the step for a query,
 * onStepLoaded publishes its title, options and results, and onWizardAction either loads the step
 * for the chosen option or subscribes to the chosen timetable. A result with timetable options
 * first loads them into timetableOptions and stays as selectedResult until the user subscribes or
 * goes back. The steps list keeps every query taken, so onBack can reload the one before. Loading,
 * subscribing and errors all arrive as Resource objects through MediatorLiveData sources, and
 * messages go out through pageIndexEvent.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.timetable.KeyValue;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;
import com.velsazo.mijnstucommapp.models.timetable.TimetableWizardItem;

import app.repository.TimetableRepository2;
import app.services.ServiceRegistry;
import app.ui.NavigationViewModel;
import app.util.ResourcesUtil;

import java.util.ArrayList;
import java.util.List;

import ui.state.Resource;

/**
 * Walks the user through the wizard steps of the backend (timetable/wizard/step): each step has a
 * title and either options to choose from (the chosen option's value is the query of the next
 * step) or timetables to subscribe to. A timetable with options first shows its options.
 */
public class TimetableSubscriptionWizardViewModel extends NavigationViewModel {

    private final TimetableRepository2 repository;

    public final MutableLiveData<String> title = new MutableLiveData<>();
    /** The value of the option chosen in the current step. */
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<KeyValue>> options = new MutableLiveData<>();
    public final MediatorLiveData<ArrayList<SearchResult>> searchResults = new MediatorLiveData<>();
    public final MediatorLiveData<ArrayList<TimetableOption>> timetableOptions = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> optionsShown = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);

    /** The queries of the steps taken so far; the last one is the step shown. */
    private final List<String> steps = new ArrayList<>();
    private final List<TimetableOption> selectedOptions = new ArrayList<>();
    private SearchResult selectedResult;

    public TimetableSubscriptionWizardViewModel(TimetableRepository2 repository) {
        this.repository = repository;
        // The wizard starts at the step for an empty query.
        loadStep("");
    }

    private void loadStep(String stepQuery) {
        // Every load is recorded in steps first. Any chosen option or timetable is then forgotten,
        // so the wizard action does nothing until a new option is tapped.
        steps.add(stepQuery);
        selectedResult = null;
        query.setValue(null);
        loadingFlag.setValue(true);
        // The step arrives through a source of searchResults, and onStepLoaded sets searchResults
        // itself with the step's results.
        searchResults.addSource(repository.searchWizard(stepQuery), this::onStepLoaded);
    }

    private void onStepLoaded(Resource<ArrayList<TimetableWizardItem>> result) {
        if (result == null) {
            return;
        }
        loadingFlag.setValue(result.status == Status.LOADING);
        // Only the first item of a non-empty successful response is used, and missing options or
        // results become empty lists.
        if (result.isSuccess() && result.hasData() && !result.getData().isEmpty()) {
            TimetableWizardItem step = result.getData().get(0);
            ArrayList<KeyValue> stepOptions = step.getOptions() != null ? step.getOptions() : new ArrayList<>();
            ArrayList<SearchResult> results = step.getResults() != null ? step.getResults() : new ArrayList<>();
            title.setValue(step.getTitle());
            options.setValue(stepOptions);
            // Order matters to the activity, which redraws one container on each change: options
            // first, then a null timetableOptions that the activity skips, then results. A step
            // with results therefore shows its results instead of its options.
            timetableOptions.setValue(null);
            searchResults.setValue(results);
            optionsShown.setValue(!stepOptions.isEmpty());
            // The empty state shows only when the step has neither options nor results.
            emptyState.setValue(stepOptions.isEmpty() && results.isEmpty());
        } else if (result.hasError()) {
            emptyState.setValue(true);
            pageIndexEvent.setValue(R.string.error_occurred);
        }
    }

    public void onOptionSelected(KeyValue option) {
        query.setValue(option.getValue());
    }

    public void onResultSelected(SearchResult result) {
        if (result == null) {
            return;
        }
        // Only an explicit TRUE opens the options first; null or false subscribes at once without
        // options.
        if (Boolean.TRUE.equals(result.getHasTimetableOptions())) {
            selectedResult = result;
            // Choices made for a previously opened timetable are dropped.
            selectedOptions.clear();
            loadingFlag.setValue(true);
            timetableOptions.addSource(repository.getTimetableOptions(result.getId()), this::onTimetableOptionsLoaded);
        } else {
            subscribe(result, null);
        }
    }

    private void onTimetableOptionsLoaded(Resource<ArrayList<TimetableOption>> result) {
        if (result == null) {
            return;
        }
        loadingFlag.setValue(result.status == Status.LOADING);
        if (result.isSuccess() && result.hasData()) {
            // The options screen takes the chosen timetable's name as its title.
            title.setValue(selectedResult != null ? selectedResult.getName() : null);
            timetableOptions.setValue(result.getData());
            optionsShown.setValue(true);
        } else if (result.hasError()) {
            pageIndexEvent.setValue(R.string.error_occurred);
        }
    }

    public void toggleOption(TimetableOption option) {
        // Toggles by equals: a chosen option is removed, any other is added, so tapping twice
        // leaves it unchosen.
        if (!selectedOptions.remove(option)) {
            selectedOptions.add(option);
        }
    }

    /** The header's action: subscribe with the chosen options, or go on with the chosen option. */
    public void onWizardAction() {
        if (selectedResult != null) {
            // A copy is passed, so later toggles do not change the list being subscribed with.
            subscribe(selectedResult, new ArrayList<>(selectedOptions));
        } else if (query.getValue() != null) {
            loadStep(query.getValue());
        }
    }

    private void subscribe(SearchResult result, List<TimetableOption> chosenOptions) {
        loadingFlag.setValue(true);
        searchResults.addSource(repository.subscribe(result, chosenOptions), this::onSubscribed);
    }

    private void onSubscribed(Resource<Void> result) {
        if (result == null) {
            return;
        }
        loadingFlag.setValue(result.status == Status.LOADING);
        if (result.isSuccess()) {
            ServiceRegistry.getInstance().getExplorerService().getSubscriptions().execute();
            ServiceRegistry.getInstance().getExplorerService().getTimetableByDay(null, null).execute();
            pageIndexEvent.setValue(R.string.subscription_successfully_added);
            // Sends the same splashFinishedEvent that onBack sends on the first step, after the
            // subscriptions and the timetable are requested again.
            splashFinishedEvent.sendNull();
        } else if (result.hasError()) {
            pageIndexEvent.setValue(R.string.error_occurred);
        }
    }

    /** Back goes to the step before, or closes the wizard on its first step. */
    public void onBack() {
        // With a timetable's options open, the last entry is still the step that listed it;
        // loadStep adds it back, so the length of steps stays the same.
        if (selectedResult != null) {
            // From a timetable's options back to the step that listed it.
            loadStep(steps.remove(steps.size() - 1));
        } else if (steps.size() > 1) {
            // Example: with steps first, a and b, showing b, b is dropped, then a is removed and
            // loadStep(a) adds it back, which leaves first and a.
            steps.remove(steps.size() - 1);
            loadStep(steps.remove(steps.size() - 1));
        } else {
            splashFinishedEvent.sendNull();
        }
    }

    public LiveData<Integer> getActionIconRes() {
        // Gives 0 when no options are shown and the chevron otherwise.
        return Transformations.map(optionsShown, shown -> Boolean.TRUE.equals(shown) ? R.drawable.ic_chevron_right : 0);
    }

    public LiveData<Integer> getActionTextRes() {
        // The next text is the same whatever optionsShown holds.
        return Transformations.map(optionsShown, shown -> R.string.timetable_subscription_wizard_next);
    }

    public LiveData<Boolean> isLoading(ArrayList<SearchResult> results) {
        return loadingFlag;
    }

    public int getResultIconRes(SearchResult result) {
        // Timetables with options open them first (chevron); the others are added at once (plus).
        if (result != null && Boolean.TRUE.equals(result.getHasTimetableOptions())) {
            return R.drawable.ic_chevron_right;
        }
        return R.drawable.ic_plus;
    }

    public int getProgressColor() {
        return getSwipeToRefreshColor();
    }

    public int getTintColor() {
        return getIconColor();
    }

    public int getDimensionPixelSize(int dimenRes) {
        return ResourcesUtil.getDimensionInt(dimenRes);
    }
}
