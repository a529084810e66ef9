/*
 * Loads student-support issues from SupportRepository into a MediatorLiveData and derives the
 * overview's loading, error and placeholder state from them. Each load call (refreshIssues,
 * onSplashFinished, or a forced load from resetPlaceHolder) detaches the previous repository
 * source and attaches a new one. Each Resource it emits is mirrored into loadingFlag, the issue
 * list and errorState. A forever observer on the list sets the inherited hasError flag whenever
 * the list is null or empty. Combined LiveData getters turn errorState, the list and appVisible
 * into placeholder types and message resources, and the click handlers navigate to the report and
 * detail screens.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentSupport;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.student_support.Issue;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import app.repository.SupportRepository;

import java.util.List;
import java.util.Locale;

import status.StudentSupportStatus;

import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;

import ui.state.Resource;

public final class TorvaLinOverviewViewModel extends NavigationViewModel {
    public static final Companion companion = new Companion();
    private final MediatorLiveData<List<Issue>> issuesLiveData = new MediatorLiveData<>();
    /**
     * A read-only view of the mediator is handed out by getIssues, so only this class sets list
     * values.
     */
    private final LiveData<List<Issue>> issues = issuesLiveData;
    private final SupportRepository repository = new SupportRepository();
    /**
     * The current repository source, remembered so that the next load can detach it; it is null
     * until the first load.
     */
    private LiveData<Resource<List<Issue>>> issuesSource;
    private final ConfigProviderStudentSupport configProvider = new ConfigProviderStudentSupport();

    private final Observer<List<Issue>> issuesObserver = (list) -> onIssuesChanged(this, list);
    /**
     * Starts as FALSE so that the combined placeholder LiveData have a defined error value before
     * any load result arrives.
     */
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>(Boolean.FALSE);

    public TorvaLinOverviewViewModel() {
        // A MediatorLiveData only feeds its sources while it has active observers; this forever
        // observer keeps it active, so load results arrive even when no screen is observing.
        issues.observeForever(issuesObserver);
    }


    /**
     * Priority is an offline-looking empty state first, then an error, then no data; for example,
     * appVisible false with an empty list and hasError true still returns the no-internet text.
     */
    private static int getPlaceholderMessageRes(
            Boolean hasError,
            java.util.List<Issue> issues,
            Boolean appVisible
    ) {
        // A null list and an empty list are treated the same.
        boolean hasNoCachedData = (issues == null || (issues.isEmpty()));

        // --- Handle no internet case when app is not visible and data is empty ---
        if (!appVisible && hasNoCachedData) {
            return R.string.student_support_overview_placeholder_no_internet;
        }

        // --- Handle error state ---
        if (hasError != null && hasError) {
            return R.string.student_support_overview_unable_to_retrieve_data;
        }

        // --- Default case: no data available ---
        return R.string.student_support_overview_placeholder_no_data;
    }

    /**
     * Example cases: offline with an empty list gives NO_INTERNET, online with a null list gives
     * NO_DATA, and any non-empty list gives DONT_SHOW whatever the connectivity.
     */
    public static PlaceholderType resolvePlaceholderType(
            TorvaLinOverviewViewModel this$Vm,
            List<? extends Issue> list,
            Boolean appVisible
    ) {
        // --- Case: offline AND no data → NO_INTERNET
        if (this$Vm.isOffline() && (list == null || list.isEmpty())) {
            return PlaceholderType.NO_INTERNET;
        }

        // --- Case: no data or empty → NO_DATA
        if (list == null || list.isEmpty()) {
            return PlaceholderType.NO_DATA;
        }

        // --- Fallback → dont show anything
        return PlaceholderType.DONT_SHOW;
    }

    /**
     * An error wins over emptiness and hides the placeholder, and only a non-null empty list
     * yields NO_DATA; after a failed load (list null, errorState true) the result is DONT_SHOW.
     */
    public static PlaceholderType derivePlaceholderType(
        Boolean hasError,
        List<Issue> issues
    ) {
        // --- Handle attempted fetch data, but received error
        if (hasError != null && hasError) {
            return PlaceholderType.DONT_SHOW;
        }

        // --- Handle confirmed empty data
        if (issues != null && issues.isEmpty()) {
            return PlaceholderType.NO_DATA;
        }

        // --- Fallback
        return PlaceholderType.DONT_SHOW;
    }

    /**
     * Each call replaces the previous repository source on the mediator with a new one.
     */
    private void loadIssues(boolean force) {
        // The flag is set before the source emits, so the progress shows at once; onIssuesLoaded
        // corrects it on the first emission.
        this.loadingFlag.setValue(true);
        if (this.issuesSource != null) {
            // Without this removal an earlier request could keep writing into the mediator, and
            // re-adding the same LiveData instance with a new lambda would throw
            // IllegalArgumentException.
            this.issuesLiveData.removeSource(this.issuesSource);
        }
        // Only resetPlaceHolder passes true here; refreshIssues and onSplashFinished pass false.
        this.issuesSource = this.repository.getIssues(force);
        this.issuesLiveData.addSource(
                this.issuesSource,
                (call) -> onIssuesLoaded(this, call)
        );
    }

    private static void onIssuesLoaded(
            TorvaLinOverviewViewModel a_this,
            Resource<List<Issue>> a_call
    ) {
        // Mirror load status into the loading flag.
        a_this.loadingFlag.setValue(a_call.status == Status.LOADING);

        // Data takes precedence over an error. A resource that carries cached data and an error
        // keeps the list, while errorState still turns true, and a LOADING resource with neither
        // leaves the previous list untouched.
        if (a_call.hasData()) {
            a_this.issuesLiveData.setValue(a_call.getData());
        } else if (a_call.hasError()) {
            // Setting null on an error makes onIssuesChanged set hasError and makes
            // isEmptyLiveData report empty.
            a_this.issuesLiveData.setValue(null);
        }

        // Written on every emission, so a later successful load clears an earlier error.
        a_this.errorState.setValue(a_call.hasError());
    }

    // ==============================================================================================
    // region GETTERS
    // ==============================================================================================
    public LiveData<List<Issue>> getIssues() {
        return issues;
    }
    // ==============================================================================================
    // endregion GETTERS
    // ==============================================================================================

    public int getStatusIndicatorColor(String statusName) {
        // Indicator color comes from the config provider.
        StudentSupportStatus status = configProvider.getStudentSupportStatusForString(statusName);
        return configProvider.getTicketIndicatorColor(status);
    }

    public int getStatusLabelRes(String statusName) {
        // Label lookup comes from the config provider.
        StudentSupportStatus status = configProvider.getStudentSupportStatusForString(statusName);
        return status.labelRes;
    }

    public String normalizeStatus(String value) {
        String normalized = DateTimeStringUtils.formatDateTime(DateTimeUtil.parseStringToDateTime(value));
        return normalized.toLowerCase(Locale.ROOT);
    }

    @Override
    public void resetPlaceHolder() {
        // Set the placeholder flag and reload with force.
        this.placeHolderFlag.setValue(true);
        // A forced reload, unlike the non-forced loads from refreshIssues and onSplashFinished.
        this.loadIssues(true);
    }

    @Override
    public void onCleared() {
        // Removes the instance registered in the constructor; without this the forever observer
        // would keep the view model referenced.
        super.onCleared();
        // Drop observers to prevent leaking the view model once it is no longer in active use.
        this.issuesLiveData.removeObserver(this.issuesObserver);
    }

    // ==============================================================================================
    // region OBSERVERS
    // ==============================================================================================
    private static void onIssuesChanged(TorvaLinOverviewViewModel a_this, List<Issue> a_issues) {
        // a missing or empty issues list sets the flag
        a_this.hasError.setValue(a_issues == null || a_issues.isEmpty());
    }

    // ######################################################################
    // UI THINGS
    // ######################################################################
    /** The progress shows while the issues load and there are none to show yet. */
    public LiveData<Boolean> getShowProgress(List<Issue> issueList) {
        // The passed list is fixed when this is called, and only loadingFlag changes re-run the
        // mapping; for example, an empty list with loading true yields true.
        return Transformations.map(this.loadingFlag, loading -> Boolean.TRUE.equals(loading) && (issueList == null || issueList.isEmpty()));
    }

    public LiveData<Boolean> isEmptyLiveData() {
        // A null list counts as empty, so a failed load reads as empty here.
        return Transformations.map(this.issuesLiveData, list -> list == null || list.isEmpty());
    }

    public int getAddTicketButtonColor() {
        return configProvider.getAddTicketButtonColor();
    }

    /** The add-ticket icon sits on the coloured button, so it takes the overlay text colour. */
    public int getAddTicketIconColor() {
        return configProvider.getOverlayTextColor();
    }

    public LiveData<PlaceholderType> getStatePlaceholder(){
        // Each call builds a new combined LiveData, so an observer should keep the instance it
        // receives.
        return LiveDataCombineKt.combine(errorState, issuesLiveData,
                (hasError, list) -> TorvaLinOverviewViewModel.derivePlaceholderType(hasError, list));
    }

    public LiveData<Integer> getPlaceholderMessageLiveData() {
        // The same inputs as getStatePlaceholder plus appVisible; a hidden app with no list maps
        // to the no-internet message.
        return LiveDataCombineKt.combine3(
                errorState,
                issuesLiveData,
                appVisible,
                (hasError, assignments, visible) ->
                        TorvaLinOverviewViewModel.getPlaceholderMessageRes(hasError, assignments, visible)
        );

    }
    public LiveData<PlaceholderType> getPlaceholderTypeLiveData() {
        return LiveDataCombineKt.combine(
                issuesLiveData,
                appVisible,
                (list, visible) -> TorvaLinOverviewViewModel.resolvePlaceholderType(this, list, visible)
        );
    }

    // ==============================================================================================
    // endregion UI THINGS
    // ==============================================================================================

    public void refreshIssues() {
        this.loadIssues(false);
    }

    public void onReportIssueClick() {
        // No argument is passed; both the key and the value are null.
        navigateToScreen(
                R.id.action_TorvaLin_to_TorvaLinReportIssueActivity,
                false,
                null,
                null
        );
    }

    public void onIssueClick(Issue a_issue) {
        // The whole Issue object is sent as the navigation argument.
        navigateToScreen(
                R.id.action_TorvaLin_to_TorvaLinDetail,
                false,
                "student_support_issue_item",  // Argument key read by the detail screen.
                a_issue
        );
    }

    @Override
    public void onSplashFinished() {
        // The first load after the splash screen is not forced.
        this.loadIssues(false);
    }

    // ==============================================================================================
    // region Companion Object
    // ==============================================================================================
    public static final class Companion {
        private Companion(){}
    }
    // ==============================================================================================
    // endregion Companion Object
    // ==============================================================================================

}
