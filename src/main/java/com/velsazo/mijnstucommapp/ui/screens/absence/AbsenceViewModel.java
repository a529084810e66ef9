/*
 * Loads the user's current absence report and drives the report-absence flow. fetchAbsence feeds
 * the repository result into absenceReport, and the result callback turns success, a 403 and other
 * errors into a combination of absenceReport and dataLoaded. getDisplayState folds those two
 * values and app visibility into one AbsenceState. Reporting goes through a confirmation dialog
 * and then reportAbsence, whose result source hangs on errorMessageId, a mediator that is observed
 * forever and forwards its values into messageEvent. loadIfOnline and resetPlaceHolder skip
 * fetching for demo logins.
 */
package com.velsazo.mijnstucommapp.ui.screens.absence;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;
import kotlin.text.StringsKt;
import repository.AbsenceRepository;
import result.ApiError;
import result.ApiResult;
import ui.state.Resource;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AbsenceViewModel extends NavigationViewModel {
    private final AbsenceRepository repository;
    /**
     * Holds the first report of the list, or null when there is none, access is refused or loading
     * failed; any non-null value makes getDisplayState return CALLED_IN_SICK.
     */
    public final MediatorLiveData<AbsenceReport> absenceReport = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> errorMessageId = new MediatorLiveData<>();
    /**
     * With a null report, true means the server answered but gave no way to report (NOT_ALLOWED),
     * and false means the Allow header offered POST or the load failed (DONT_SHOW).
     */
    public final MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    // Kept so that onCleared removes the same observer instance that was registered
    private final Observer<Integer> messageObserver;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AbsenceViewModel() {
        super(null, null, null, null, 15, null);
        this.messageObserver = value -> this.messageEvent.setValue(value);
        // A MediatorLiveData only listens to its sources while it has an active observer, so this
        // forever observer is what lets the reportAbsence result callback run; onCleared removes
        // the same instance.
        this.errorMessageId.observeForever(this.messageObserver);
        this.repository = new AbsenceRepository();
        // Loading starts as soon as the view model is built; reload and onSplashFinished repeat
        // the same demo-guarded load.
        loadIfOnline();
    }

    /**
     * Title and subtitle string resources for each display state, where null means that text is
     * absent; DONT_SHOW therefore carries neither.
     */
    public enum AbsenceState {
        NO_INTERNET(null, Integer.valueOf(R.string.fragment_absence_no_internet)),
        CALLED_IN_SICK(Integer.valueOf(R.string.absence_confirmed_title), Integer.valueOf(R.string.absence_confirmed_sub_title)),
        NOT_ALLOWED(null, Integer.valueOf(R.string.absence_currently_not_possible)),
        DONT_SHOW(null, null);

        private final Integer subTitleRes;
        private final Integer titleRes;

        AbsenceState(Integer num, Integer num2) {
            this.titleRes = num;
            this.subTitleRes = num2;
        }

        public final Integer getSubTitleRes() {
            return this.subTitleRes;
        }

        public final Integer getTitleRes() {
            return this.titleRes;
        }
    }

    private final void loadIfOnline() {
        if (!isDemoLogin()) {
            fetchAbsence();
        }
    }

    public final void fetchAbsence() {
        this.loadingFlag.setValue(true);
        // Each call adds the LiveData returned by the repository as a source, and the callback
        // then updates the loading flag and the result fields on every emission.
        this.absenceReport.addSource(this.repository.getAbsences(), absenceList -> onAbsenceResult(this, absenceList));
    }

    private static final void onAbsenceResult(AbsenceViewModel absenceViewModel, Resource absenceList) {
        Intrinsics.checkNotNullParameter(absenceViewModel, "this$0");
        if (absenceList != null) {
            // Loading stays true only while the resource reports LOADING; any other status,
            // including an error, clears it.
            absenceViewModel.loadingFlag.setValue(absenceList.status == Status.LOADING);
            if (absenceList.isSuccess()) {
                absenceViewModel.handleAbsenceList(absenceList);
            } else {
                if (absenceList.hasError()) {
                    ApiError error = absenceList.getError();
                    // 403 means reporting absence is not allowed for this user
                    if (error != null && error.getCode() == 403) {
                        // A 403 ends with a null report and dataLoaded true, which getDisplayState
                        // maps to NOT_ALLOWED unless the app is not visible.
                        absenceViewModel.absenceReport.setValue(null);
                        absenceViewModel.dataLoaded.setValue(true);
                        return;
                    }
                }
                // Any other error clears the report and sets dataLoaded false, which maps to
                // DONT_SHOW; a status that is neither success nor error, such as LOADING, leaves
                // both values unchanged.
                if (absenceList.hasError()) {
                    absenceViewModel.absenceReport.setValue(null);
                    absenceViewModel.dataLoaded.setValue(false);
                }
            }
        }
    }

    private final void handleAbsenceList(Resource<List<AbsenceReport>> resource) {
        // This check comes before the data is read. A response whose Allow header offers POST and
        // that carries no reports yields null and false, which is DONT_SHOW, instead of the
        // NOT_ALLOWED that an empty list would otherwise produce below.
        if (isPostAllowed(resource)) {
            this.absenceReport.setValue(null);
            this.dataLoaded.setValue(false);
            return;
        }
        if (!resource.hasData()) {
            this.absenceReport.setValue(null);
        } else if (resource.getData().isEmpty()) {
            this.absenceReport.setValue(null);
        } else {
            MediatorLiveData<AbsenceReport> mediatorLiveData = this.absenceReport;
            List<AbsenceReport> data = resource.getData();
            Intrinsics.checkNotNull(data);
            // Only the first report is kept; for example, a list of three reports shows just
            // element 0.
            mediatorLiveData.setValue(data.get(0));
        }
        // Reached for missing, empty and non-empty data alike, so an empty list without POST in
        // Allow ends as NOT_ALLOWED.
        this.dataLoaded.setValue(true);
    }

    private final boolean isPostAllowed(Resource<List<AbsenceReport>> resource) {
        if (hasResponseHeaders(resource)) {
            ApiResult<List<AbsenceReport>> apiResult = resource.response;
            Intrinsics.checkNotNull(apiResult);
            String allow = apiResult.getResponse().headers().get("Allow");
            // The match is a case-sensitive substring test because ignoreCase is false: an Allow
            // value of "GET, POST" counts, while "get, post" does not.
            return allow != null && StringsKt.contains(allow, "POST", false) && isNoAbsenceData(resource);
        }
        return false;
    }

    public final boolean isNoAbsenceData(Resource<List<AbsenceReport>> resource) {
        Intrinsics.checkNotNullParameter(resource, "call");
        // True when there is no data or the list is empty; the inner hasData test is already
        // implied once the first operand is false.
        return !resource.hasData() || (resource.hasData() && resource.getData().isEmpty());
    }

    public final boolean hasResponseHeaders(Resource<List<AbsenceReport>> call) {
        // Only RESPONSE-status resources are inspected. Any other status, a missing response or
        // missing headers make isPostAllowed return false.
        if (call.status == Status.RESPONSE) {
            ApiResult<List<AbsenceReport>> apiResult = call.response;
            return (apiResult != null ? apiResult.getResponse() : null) != null && call.response.getResponse().headers() != null;
        }
        return false;
    }

    public final void showReportDialog() {
        ModalDialogConfig modalDialogConfig = new ModalDialogConfig();
        modalDialogConfig.setTitle(R.string.absence_dialog_title);
        modalDialogConfig.setMessage(R.string.absence_dialog_message);
        modalDialogConfig.setNegativeButton(R.string.dialog_cancel);
        modalDialogConfig.setPositiveButton(R.string.dialog_ok);
        // The positive button starts reportAbsence; no handler is set for the negative button
        // here.
        modalDialogConfig.setOnPositiveClick(() -> onReportConfirmed(this));
        navigateToScreen(R.id.action_Absence_to_ModalDialog, false, "modal_dialog", modalDialogConfig);
    }

    private static final void onReportConfirmed(AbsenceViewModel absenceViewModel) {
        Intrinsics.checkNotNullParameter(absenceViewModel, "this$0");
        absenceViewModel.reportAbsence();
    }

    public final void reportAbsence() {
        this.loadingFlag.setValue(true);
        // The result is attached to errorMessageId, which the constructor keeps observed, so this
        // callback runs even when no screen observes that mediator.
        this.errorMessageId.addSource(this.repository.reportAbsence(), resource -> onReportResult(this, resource));
    }

    private static final void onReportResult(AbsenceViewModel absenceViewModel, Resource resource) {
        Intrinsics.checkNotNullParameter(absenceViewModel, "this$0");
        Intrinsics.checkNotNullParameter(resource, "call");
        absenceViewModel.loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            // Success stores an AbsenceReport with every field null. Because it is non-null, it
            // switches getDisplayState to CALLED_IN_SICK without a refetch.
            absenceViewModel.absenceReport.setValue(new AbsenceReport(null, null, null, null, null, null));
        } else if (resource.hasError()) {
            // Errors open the generic error dialog and leave absenceReport as it was.
            absenceViewModel.showErrorDialog();
        }
    }

    public final void showErrorDialog() {
        ModalDialogConfig modalDialogConfig = new ModalDialogConfig();
        modalDialogConfig.setTitle(R.string.dialog_title_oops);
        modalDialogConfig.setMessage(R.string.error_occurred);
        modalDialogConfig.setNegativeButton(R.string.dialog_cancel);
        navigateToScreen(R.id.action_Absence_to_ModalDialog, false, "modal_dialog", modalDialogConfig);
    }

    @Override
    public void resetPlaceHolder() {
        // Demo logins fetch nothing, so the report is cleared and the loading flag is switched off
        // directly; otherwise the placeholder flag is raised and the data fetched again.
        if (isDemoLogin()) {
            this.absenceReport.setValue(null);
            this.loadingFlag.setValue(false);
            return;
        }
        this.placeHolderFlag.setValue(true);
        fetchAbsence();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Balances the observeForever in the constructor, so the mediator no longer holds the
        // lambda that references this view model.
        this.errorMessageId.removeObserver(this.messageObserver);
    }

    private static final AbsenceState displayStateOf(AbsenceViewModel absenceViewModel, AbsenceReport absenceReport, Boolean bool, Boolean bool2) {
        Intrinsics.checkNotNullParameter(absenceViewModel, "this$0");
        // The checks run in order: not visible gives NO_INTERNET, any report gives CALLED_IN_SICK,
        // dataLoaded true gives NOT_ALLOWED, and false or null gives DONT_SHOW. Visibility is read
        // through isAppNotVisible rather than the combined visible argument, which only triggers
        // re-evaluation.
        return absenceViewModel.isAppNotVisible() ? AbsenceState.NO_INTERNET : absenceReport != null ? AbsenceState.CALLED_IN_SICK : Intrinsics.areEqual(Boolean.TRUE, bool2) ? AbsenceState.NOT_ALLOWED : AbsenceState.DONT_SHOW;
    }

    public final LiveData<AbsenceState> getDisplayState() {
        // Each call builds a new combined LiveData that is re-evaluated whenever the report,
        // visibility or dataLoaded changes.
        return LiveDataCombineKt.combine3(this.absenceReport, this.appVisible, this.dataLoaded, (report, visible, loaded) -> displayStateOf(this, report, visible, loaded));
    }

    public final LiveData<Boolean> getLoadingState(AbsenceReport report) {
        // Passes whether there is still no report to the inherited loading-visibility helper.
        return observeLoadingVisible(report == null);
    }

    public final void reload() {
        loadIfOnline();
    }

    @Override
    public void onSplashFinished() {
        loadIfOnline();
    }
}
