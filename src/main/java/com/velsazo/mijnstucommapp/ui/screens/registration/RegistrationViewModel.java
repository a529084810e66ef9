/*
 * Holds the enrollment progress list and the selected progress for the registration screen.
 * loadEnrollmentProgress attaches repository LiveData to a MediatorLiveData, and each successful
 * load publishes the list and picks a selection: the previous choice if the list still contains
 * it, otherwise the first item. The fragment observes the list, the selection and a single-event
 * index that opens the dropdown. Derived LiveData combine the list, selection and offline state
 * into placeholder type and text, and item statuses map to color and text resources.
 */
package com.velsazo.mijnstucommapp.ui.screens.registration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

import enrollment.progress.RegistrationLoadFunction;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import repository.ExplorerRepository;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ui.state.Resource;

public final class RegistrationViewModel extends NavigationViewModel {
    /**
     * Changed only by setSelectedProgress; a load publishes its pick to _selectedProgress without
     * touching this field, so the field keeps the last explicit choice.
     */
    private EnrollmentProgress selectedProgress;
    private final MediatorLiveData<List<EnrollmentProgress>> _enrollmentProgressList = new MediatorLiveData<>();
    private final LiveData<List<EnrollmentProgress>> enrollmentProgressListLiveData = _enrollmentProgressList;
    private final MutableLiveData<EnrollmentProgress> _selectedProgress = new MutableLiveData<>();
    private final LiveData<EnrollmentProgress> selectedProgressLiveData = _selectedProgress;
    /**
     * Carries the list position at which the fragment opens the dropdown.
     */
    private final SingleEventLiveData<Integer> _selectedIndex = new SingleEventLiveData<>();
    private final Observer<List<EnrollmentProgress>> observer;
    private final ExplorerRepository explorerRepository;

    public RegistrationViewModel() {
        super(null, null, null, null, 15, null);
        // Registered forever in the constructor and removed in onCleared.
        // enrollmentProgressListLiveData is the same object as _enrollmentProgressList, so that
        // removal detaches it.
        this.observer = list -> onProgressListChanged(this, list);
        this.explorerRepository = new ExplorerRepository();
        loadEnrollmentProgress(false);
        this.enrollmentProgressListLiveData.observeForever(this.observer);
    }

    /**
     * Gives the no-internet text when isOffline() is true and the list is null or empty, otherwise
     * the no-data text.
     */
    private static final Integer computePlaceholderTextRes(RegistrationViewModel viewModel, List list, Boolean offline) {
        return viewModel.isOffline() && (list == null || list.isEmpty())
                ? R.string.fragment_enrollment_progress_placeholder_no_internet
                : R.string.fragment_enrollment_progress_placeholder_no_data_found;
    }

    /**
     * Raises the loading flag before fetching. Each call adds the repository's returned LiveData
     * as another mediator source, and sources from earlier calls stay attached. forceRefresh is
     * true only from onRefresh.
     */
    private final void loadEnrollmentProgress(boolean forceRefresh) {
        super.loadingFlag.setValue(Boolean.TRUE);
        this._enrollmentProgressList.addSource(this.explorerRepository.fetchEnrollmentProgress(forceRefresh),
                resource -> onEnrollmentProgressLoaded(this, resource));
    }

    // Publishes the loaded list and keeps the selected item in sync with it
    private static final void onEnrollmentProgressLoaded(RegistrationViewModel viewModel, Resource resource) {
        // Every status other than LOADING lowers the flag, errors included.
        viewModel.loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            ((MutableLiveData) viewModel._enrollmentProgressList).setValue(resource.getData());
            Collection collection = (List) resource.getData();
            EnrollmentProgress progress = null;
            Boolean hasItems = collection != null ? !collection.isEmpty() : false;
            // Null data counts as no items, so a successful resource without a list skips this.
            if (hasItems) {
                List list = (List) resource.getData();
                Boolean containsSelected = list != null ? list.contains(viewModel.selectedProgress) : null;
                Number index;
                // With list [A, B, C] and B selected, the index is 1 and B stays selected; with a
                // selection missing from the list, or null, index 0 picks A. The index comes from
                // _enrollmentProgressList, which setValue above just set to this list.
                if (containsSelected) {
                    List<EnrollmentProgress> currentList = viewModel._enrollmentProgressList.getValue();
                    index = currentList != null ? currentList.indexOf(viewModel.selectedProgress) : null;
                } else {
                    index = 0;
                }
                if (index != null) {
                    int intValue = index.intValue();
                    List items = (List) resource.getData();
                    if (items != null) {
                        progress = (EnrollmentProgress) items.get(intValue);
                    }
                }
                viewModel._selectedProgress.setValue(progress);
            }
        }
    }

    /**
     * NO_INTERNET when offline and the list is empty, NO_DATA when it is empty but online, and
     * DONT_SHOW when the list has items.
     */
    private static final PlaceholderType computePlaceholderType(RegistrationViewModel viewModel, List list,
            EnrollmentProgress progress, Boolean offline) {
        boolean isEmpty = list == null || list.isEmpty();
        return viewModel.isOffline() && isEmpty ? PlaceholderType.NO_INTERNET
                : isEmpty ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }

    /**
     * A null status throws NullPointerException at the switch, and any constant without a case
     * reaches default and throws NoWhenBranchMatchedException.
     */
    public final int getStatusColorRes(EnrollmentProgressItem.Status status) {
        int colorRes;
        switch (status) {
            case UNKNOWN:
                colorRes = R.color.grayb9;
                break;
            case ACTION_REQUIRED:
                colorRes = R.color.result_red;
                break;
            case PENDING:
                colorRes = R.color.result_orange;
                break;
            case COMPLETED:
                colorRes = R.color.green;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return colorRes;
    }

    /**
     * Same cases and failures as getStatusColorRes, mapped to status labels.
     */
    public final int getStatusTextRes(EnrollmentProgressItem.Status status) {
        int textRes;
        switch (status) {
            case UNKNOWN:
                textRes = R.string.enrollment_progress_status_unknown;
                break;
            case ACTION_REQUIRED:
                textRes = R.string.enrollment_progress_status_action;
                break;
            case PENDING:
                textRes = R.string.enrollment_progress_status_warning;
                break;
            case COMPLETED:
                textRes = R.string.enrollment_progress_status_ok;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return textRes;
    }

    /**
     * Updating the field as well as the LiveData lets the next list load re-select this item.
     */
    public final void setSelectedProgress(EnrollmentProgress enrollmentProgress) {
        this.selectedProgress = enrollmentProgress;
        this._selectedProgress.setValue(enrollmentProgress);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this._enrollmentProgressList.removeObserver(this.observer);
    }

    public static Integer getPlaceholderTextRes(RegistrationViewModel viewModel, List list, Boolean offline) {
        return computePlaceholderTextRes(viewModel, list, offline);
    }

    /**
     * A null list maps to null rather than true.
     */
    private static final Boolean isListEmpty(List list) {
        return list != null ? Boolean.valueOf(list.isEmpty()) : null;
    }

    private static final void onProgressListChanged(RegistrationViewModel viewModel, List<EnrollmentProgress> content) {
        viewModel.hasError.setValue(!content.isEmpty());
    }

    public final LiveData<Boolean> getIsEmptyLiveData() {
        // Builds a new mapped LiveData on each call, so callers keep the instance they observe.
        LiveData<Boolean> liveData = Transformations.map(this._enrollmentProgressList, list -> isListEmpty(list));
        return liveData;
    }

    public final LiveData<EnrollmentProgress> getSelectedProgressLiveData() {
        return this.selectedProgressLiveData;
    }

    public final LiveData<List<EnrollmentProgress>> getEnrollmentProgressListLiveData() {
        return this.enrollmentProgressListLiveData;
    }

    public final LiveData<Boolean> isEnrollmentListLoaded(List<EnrollmentProgress> list) {
        // Passes true to observeLoadingVisible when the list is null or empty.
        return observeLoadingVisible(list == null || list.isEmpty());
    }

    public final LiveData<Integer> getPlaceholderTextResLiveData() {
        // Combines the list and offline state through RegistrationLoadFunction, creating a new
        // LiveData per call.
        return LiveDataCombineKt.combine(this._enrollmentProgressList, super.offlineLiveData, new RegistrationLoadFunction(this));
    }

    public final SingleEventLiveData<Integer> getSelectedIndexLiveData() {
        return this._selectedIndex;
    }

    public final void onEnrollmentProgressSelected(EnrollmentProgress enrollmentProgress) {
        setSelectedProgress(enrollmentProgress);
    }

    /**
     * Emits the item's position in the current list: -1 when it is absent, and null when no list
     * is loaded.
     */
    public final void onEnrollmentProgressClicked(EnrollmentProgress enrollmentProgress) {
        SingleEventLiveData<Integer> selectedIndex = this._selectedIndex;
        List<EnrollmentProgress> list = this._enrollmentProgressList.getValue();
        selectedIndex.setValue(list != null ? Integer.valueOf(list.indexOf(enrollmentProgress)) : null);
    }

    public final void runAction(Runnable runnable) {
        // Does nothing for a null runnable.
        if (runnable != null) {
            runnable.run();
        }
    }

    public final LiveData<PlaceholderType> getPlaceholderTypeLiveData() {
        // Recomputes whenever the list, selection or offline flag changes.
        return LiveDataCombineKt.combine3(this._enrollmentProgressList, this._selectedProgress, super.offlineLiveData,
                (list, progress, offline) -> computePlaceholderType(this, list, progress, offline));
    }

    /**
     * Reloads without forcing a refresh, whereas onRefresh passes true.
     */
    @Override
    public void resetPlaceHolder() {
        loadEnrollmentProgress(false);
    }

    @Override
    public void onRefresh() {
        loadEnrollmentProgress(true);
    }
}
