/*
 * Backs the exam registration list and detail screens with LiveData. Exams load from the
 * repository into listItems, either as a flat list or as group-name headers each followed by that
 * group's exams, depending on configuration. The source chosen depends on the current tab's
 * filter. Register and unregister requests feed registerResult or unregisterResult, whose
 * observers open a result overlay, and a success reloads the list with the cache cleared.
 * Selecting an exam or setting the detail field names rebuilds the detail rows from the configured
 * field list. Placeholder text and tab state are derived by combining listItems with the error
 * flag and appVisible.
 */
package com.velsazo.mijnstucommapp.ui.screens.examregistration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderExamRegistration;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistrationGroup;
import com.velsazo.mijnstucommapp.models.examregistration.ExamStatus;

import exam.ExamAction;
import exam.ExamTimeFormatter;
import exam.ExamTracker;
import exam.TabStateMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import overlay.FullscreenAction;

import app.repository.ExamRegistrationRepository;

import ui.state.Resource;

import app.ui.GenericDetailItem;
import app.ui.IndexListener;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ResourcesUtil;

public final class ExamRegistrationViewModel extends NavigationViewModel implements IndexListener {
    /**
     * Holds exam items. With grouped periods it also holds String group headers, and hasNextExam
     * relies on those headers to spot group boundaries.
     */
    public final MediatorLiveData<List<Object>> listItems;
    /**
     * Set to true or false by each register call's outcome; registerObserver turns the value into
     * the result overlay.
     */
    private final MediatorLiveData<Boolean> registerResult;
    private final MediatorLiveData<Boolean> unregisterResult;
    private final Observer<List<Object>> listObserver;
    private final Observer<Boolean> registerObserver;
    private final Observer<Boolean> unregisterObserver;
    /**
     * The repository LiveData currently feeding listItems, kept so the next load can detach it.
     */
    private LiveData<? extends Resource> examsSource;
    private final ExamTracker tracker;
    private final MutableLiveData<ExamRegistration> selectedExam;
    private final MutableLiveData<List<GenericDetailItem>> detailItemsData;
    private final LiveData<List<GenericDetailItem>> detailItems;
    public final SingleEventLiveData<Integer> emptyStateMessage;
    private boolean showTabs;
    /**
     * Field identifiers whose rows are dropped rather than shown as "-" when their value is empty.
     */
    private String[] detailFieldNames;
    /**
     * Error flag from the last exam load; it feeds the placeholder text.
     */
    private final MutableLiveData<Boolean> hasError2;
    private final ExamRegistrationRepository repository;
    private ConfigProviderExamRegistration configProvider;
    private boolean useGroupedPeriods;
    /**
     * Chooses the repository filter in currentTabFilter. onIndexChanged only ever sets MY_EXAMS or
     * ALL_EXAMS; NO_TABS comes only from configuration.
     */
    private TabMode currentTab;

    public ExamRegistrationViewModel() {
        super(null, null, null, null, 15, null);
        listItems = new MediatorLiveData<>();
        registerResult = new MediatorLiveData<>();
        unregisterResult = new MediatorLiveData<>();
        listObserver = list -> onListItemsChanged(this, list);
        registerObserver = success -> onRegisterConfirmed(this, success);
        unregisterObserver = success -> onUnregisterConfirmed(this, success);
        tracker = new ExamTracker();
        selectedExam = new MutableLiveData<>();

        detailItemsData = new MutableLiveData<>();
        detailItems = detailItemsData;
        emptyStateMessage = new SingleEventLiveData<>();
        detailFieldNames = new String[0];
        hasError2 = new MutableLiveData<>(false);

        // Starts with an array resource id as the empty-state message.
        emptyStateMessage.setValue(R.array.exam_registration_hide_when_empty);
        selectedExam.observeForever(exam -> onSelectedExamChanged(this, exam));
        repository = new ExamRegistrationRepository();
        configProvider = new ConfigProviderExamRegistration();
        // Must run before the next two steps: currentTab reads showTabs, and loadExams reads
        // useGroupedPeriods to pick its source.
        readConfig();

        // Initialize with default tab mode
        currentTab = showTabs ? TabMode.ALL_EXAMS : TabMode.NO_TABS;

        // Load exams and observe changes
        loadExamsOrDefault$default(this, false, 1, null);
        // A MediatorLiveData observes its sources only while it has an active observer, so this
        // forever-observer lets the loads added in loadExams reach the list.
        listItems.observeForever(listObserver);
    }

    /**
     * Receives every emission of one unregister request. Success sets the result and reloads with
     * the cache cleared; an error sets false and records the exam in the tracker with the
     * UNREGISTER type.
     */
    private static final void onUnregisterResult(ExamRegistrationViewModel viewModel, ExamRegistration examRegistration, Resource call) {
        viewModel.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.isSuccess()) {
            viewModel.unregisterResult.setValue(true);
            viewModel.reloadAfterChange();
        }
        if (call.hasError()) {
            viewModel.unregisterResult.setValue(false);
            viewModel.tracker.setRegistration(examRegistration, ExamTracker.RegistrationUpdateType.UNREGISTER);
        }
    }

    /**
     * Builds one row per configured field name in the configured order; null rows from unknown
     * names, dropped fields or no selected exam are skipped. With no exam selected, each field
     * logs an error and the list ends up empty.
     */
    private final void refreshDetailItems() {
        Iterable<String> requestedDetailScreenFields = this.configProvider.getRequestedDetailScreenFields();
        List<GenericDetailItem> items = new ArrayList<>();
        for (String fieldName : requestedDetailScreenFields) {
            GenericDetailItem detailItem = createDetailItem(fieldName);
            if (detailItem != null) {
                items.add(detailItem);
            }
        }
        this.detailItemsData.setValue(items);
    }

    /**
     * Checked in priority order. Example: isConnected false with 3 items skips the first branch;
     * with hasError true the result is the unable-to-retrieve text.
     */
    private static final int placeholderTextFor(Boolean hasError, List items, Boolean isConnected) {
        if (isConnected != null &&
                !isConnected.booleanValue() &&
                (items == null || items.isEmpty())) {
            return R.string.exam_registration_placeholder_no_internet;
        } else if (hasError != null && hasError) {
            return R.string.exam_registration_unable_to_retrieve_data;
        } else {
            return R.string.exam_registration_tab_my_exams_placeholder;
        }
    }

    /**
     * A demo login always maps to NO_INTERNET. A non-empty list hides the empty-state tab view; an
     * empty one picks the message by tab.
     */
    private static final TabVisibility tabStateFor(ExamRegistrationViewModel viewModel, List items, Boolean hasError) {
        if (viewModel.isDemoLogin()) {
            return TabVisibility.NO_INTERNET;
        }
        if (items == null || items.isEmpty()) {
            if (viewModel.currentTab == TabMode.NO_TABS) {
                return TabVisibility.NO_EXAMS_FOUND;
            } else {
                return viewModel.currentTab == TabMode.ALL_EXAMS ? TabVisibility.ALL_EXAMS_TAB : TabVisibility.MY_EXAMS_TAB;
            }
        }
        return TabVisibility.DONT_SHOW;
    }

    /**
     * Returns null when no exam is selected, when the field name is unknown, or when the field is
     * in detailFieldNames and has no value. Each of the first two cases is logged.
     */
    private final GenericDetailItem createDetailItem(String fieldName) {
        ExamRegistration it = this.selectedExam.getValue();
        if (it == null) {
            String message = this.className + "_createDetailItemForFieldName: Could not create item, result had no value.";
            this.logging.logError(message, new IllegalStateException(message));
            return null;
        }
        GenericDetailItem detailItem = new GenericDetailItem();
        int titleId;
        int imgRes;
        // A null field name ends up in the default branch
        switch (fieldName != null ? fieldName : "") {
            case "course":
                detailItem.setSubTitle(it.getCourse());
                titleId = R.string.detail_course;
                imgRes = R.drawable.ic_classes;
                break;
            case "registration_date":
                detailItem.setSubTitle(DateTimeStringUtils.getDateAtTimeString(DateTimeUtil.parseStringToDateTime(it.getEndDateRegistration())));
                titleId = R.string.detail_registration_period;
                imgRes = R.drawable.ic_exam_date;
                break;
            case "period":
                detailItem.setSubTitle(it.getPeriod());
                titleId = R.string.detail_period;
                imgRes = R.drawable.ic_information;
                break;
            case "attempt":
                detailItem.setSubTitle(String.valueOf(it.getAttempt()));
                titleId = R.string.detail_attempt;
                imgRes = R.drawable.ic_attempt;
                break;
            case "course_code":
                detailItem.setSubTitle(it.getCode());
                titleId = R.string.detail_course_code;
                imgRes = R.drawable.ic_code;
                break;
            case "exam_date":
                detailItem.setSubTitle(formatExamTime(it.getStartTime(), it.getEndTime()));
                titleId = R.string.detail_date_time;
                imgRes = R.drawable.ic_timetable;
                break;
            case "notes":
                detailItem.setSubTitle(it.getNotes());
                titleId = R.string.exam_registration_notes;
                imgRes = R.drawable.ic_notes_detail;
                break;
            case "location":
                detailItem.setSubTitle(it.getLocation());
                titleId = R.string.detail_location;
                imgRes = R.drawable.ic_location;
                break;
            default:
                String message = this.className + "_createDetailItemForFieldName: Could not find values belonging to identifier: " + fieldName;
                this.logging.logError(message, new IllegalStateException(message));
                return null;
        }
        // The empty-subtitle check runs before the title id and icon are applied below.
        CharSequence subTitle = detailItem.getSubTitle();
        if ((subTitle == null || subTitle.length() == 0) && detailItem.getTitleId() <= 0) {
            detailItem.setSubTitle("-");
        }
        detailItem.setTitleId(titleId);
        detailItem.setImgRes(imgRes);
        // Fields listed in detailFieldNames are dropped when their value is empty or the
        // placeholder dash; other fields stay and show "-". The title id is not consulted for
        // this.
        if (isDetailField(fieldName)) {
            CharSequence result = detailItem.getSubTitle();
            if (result == null || result.length() == 0 || Intrinsics.areEqual(detailItem.getSubTitle(), "-")) {
                return null;
            }
        }
        return detailItem;
    }

    /**
     * Both strings are parsed as UTC before being formatted as one time span.
     */
    private final String formatExamTime(String startTimeUtcString, String endTimeUtcString) {
        return ExamTimeFormatter.dateTimeToDailyTimeSpanDetailString$default(DateTimeUtil.parseStringToUtcDateTime(startTimeUtcString), DateTimeUtil.parseStringToUtcDateTime(endTimeUtcString), null, false, 12, null);
    }

    /**
     * The status code comes from the exam passed by the LiveData, but the reason text comes from
     * examRegistration. REGISTERED shows the registered text only if the exam can be deregistered,
     * otherwise the reason. UNABLE_TO_REGISTER shows the reason, and a null status or unmatched
     * code gives the empty string resource.
     */
    private static final String statusTextFor(ExamRegistration examRegistration, ExamRegistration exam) {
        ExamStatus status = exam.getStatus();
        String strString;
        Integer numValueOf = status != null ? Integer.valueOf(status.getCode()) : null;
        if (numValueOf == null || numValueOf.intValue() != RegistrationStatusCode.REGISTERED.getCode()) {
            if (numValueOf == null || numValueOf.intValue() != RegistrationStatusCode.OPEN.getCode()) {
                if (numValueOf == null || numValueOf.intValue() != RegistrationStatusCode.PENDING_REGISTRATION.getCode()) {
                    if (numValueOf == null || numValueOf.intValue() != RegistrationStatusCode.PENDING_DEREGISTRATION.getCode()) {
                        if (numValueOf == null || numValueOf.intValue() != RegistrationStatusCode.UNABLE_TO_REGISTER.getCode()) {
                            strString = ResourcesUtil.getString(R.string.empty);
                        } else {
                            strString = examRegistration.getReason();
                        }
                    } else {
                        strString = ResourcesUtil.getString(R.string.exam_registration_status_pending_deregistration);
                    }
                } else {
                    strString = ResourcesUtil.getString(R.string.exam_registration_status_pending_registration);
                }
            } else {
                strString = ResourcesUtil.getString(R.string.exam_registration_status_open);
            }
        } else if (exam.getDeregistrationable()) {
            strString = ResourcesUtil.getString(R.string.exam_registration_status_registered);
        } else {
            strString = examRegistration.getReason();
        }
        return strString;
    }

    /**
     * Linear search using null-safe equality, so a null identifier matches a null entry.
     */
    private final boolean isDetailField(String identifier) {
        for (String it : this.detailFieldNames) {
            if (Intrinsics.areEqual(it, identifier)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The LinkedHashMap keeps the groups in response order. A repeated group name keeps its first
     * position but takes the later exam list. Example: groups A[e1, e2] and B[e3] become ["A", e1,
     * e2, "B", e3].
     */
    private static final void onGroupedExamsLoaded(ExamRegistrationViewModel viewModel, Resource response) {
        viewModel.loadingFlag.setValue(response.status == Status.LOADING);

        if (response.hasData()) {
            Map<Object, Object> groupedExams = new LinkedHashMap<>();
            List<ExamRegistrationGroup> groups = (List<ExamRegistrationGroup>) response.getData();
            if (groups != null) {
                for (ExamRegistrationGroup it : groups) {
                    groupedExams.put(it.getGroup(), it.getExams());
                }
            }

            List<Object> items = new ArrayList<>();
            for (Map.Entry<Object, Object> entry : groupedExams.entrySet()) {
                String group = (String) entry.getKey();
                List exams = (List) entry.getValue();
                // Each group is preceded by its name as a header item
                CollectionsKt.addAll(items, CollectionsKt.plus(CollectionsKt.listOf(group), exams));
            }
            viewModel.listItems.setValue(items);
        }

        viewModel.hasError2.setValue(response.hasError());
    }

    /**
     * Flat mode: the response data is put into listItems unchanged. checkNotNull throws if hasData
     * is true but the data is null.
     */
    private static final void onExamsLoaded(ExamRegistrationViewModel viewModel, Resource response) {
        viewModel.loadingFlag.setValue(response.status == Status.LOADING);
        if (response.hasData()) {
            MutableLiveData mutableLiveData = viewModel.listItems;
            Object data = response.getData();
            Intrinsics.checkNotNull(data);
            mutableLiveData.setValue((List) data);
        }

        viewModel.hasError2.setValue(response.hasError());
    }

    /**
     * Same handling as onUnregisterResult, but for register requests and the REGISTER tracker
     * type.
     */
    private static final void onRegisterResult(ExamRegistrationViewModel viewModel, ExamRegistration examRegistration, Resource call) {
        viewModel.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.isSuccess()) {
            viewModel.registerResult.setValue(true);
            viewModel.reloadAfterChange();
        }
        if (call.hasError()) {
            viewModel.registerResult.setValue(false);
            viewModel.tracker.setRegistration(examRegistration, ExamTracker.RegistrationUpdateType.REGISTER);
        }
    }

    private final void readConfig() {
        this.showTabs = this.configProvider.shouldShowTabs();
        this.useGroupedPeriods = this.configProvider.shouldUseGroupedPeriods();
    }

    /**
     * A null result, such as no emission yet, shows nothing. On success the button resets the
     * screen only while an exam is selected, otherwise it has no action. On failure the button
     * always resets the screen once.
     */
    private final void showResultDialog(Boolean success, ExamAction examAction) {
        if (success == null) {
            return;
        }
        int description = examAction == ExamAction.REGISTER ? R.string.exam_register_success_dialog_description : R.string.exam_deregister_success_dialog_description;
        int failDescription = examAction == ExamAction.REGISTER ? R.string.exam_register_fail_dialog_description : R.string.exam_deregister_fail_dialog_description;
        FullscreenAction fullscreenAction = new FullscreenAction();
        Runnable onButtonClick;
        if (Intrinsics.areEqual(success, (Object) true)) {
            onButtonClick = this.selectedExam.getValue() != null ? () -> onSuccessButtonClicked(this) : null;
        } else {
            onButtonClick = () -> onFailureButtonClicked(this);
        }
        fullscreenAction.setButtonTextRes(Intrinsics.areEqual(success, (Object) true) ? R.string.exam_registration_button_ok : R.string.exam_register_fail_dialog_confirm);
        fullscreenAction.setMessageRes(!Intrinsics.areEqual(success, (Object) true) ? failDescription : description);
        fullscreenAction.setIconRes(Intrinsics.areEqual(success, (Object) true) ? R.drawable.ic_check_mark : R.drawable.ic_error);
        fullscreenAction.setAction(onButtonClick);
        // Duration 0 together with dismissible true keeps the overlay up until the user closes it.
        fullscreenAction.setDuration(0);
        fullscreenAction.setLayoutRes(R.layout.exam_registration_overlay);
        fullscreenAction.setDismissible(true);
        navigateToScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", fullscreenAction);
    }

    private static final void onSuccessButtonClicked(ExamRegistrationViewModel viewModel) {
        // The reset event is sent twice on success, against once on failure.
        viewModel.screenResetEvent.sendNull();
        viewModel.screenResetEvent.sendNull();
    }

    private static final void onFailureButtonClicked(ExamRegistrationViewModel viewModel) {
        viewModel.screenResetEvent.sendNull();
    }

    public final void unregisterExam(final ExamRegistration examRegistration) {
        // The same observer is passed on every call, so it is registered only once. It is
        // removed in onCleared.
        this.unregisterResult.observeForever(this.unregisterObserver);
        this.loadingFlag.setValue(true);
        // Every call adds a new repository LiveData as a source, so each request reports into the
        // same mediator.
        this.unregisterResult.addSource(this.repository.unregisterFromExam(examRegistration),
                call -> onUnregisterResult(this, examRegistration, call));
    }

    public final int statusColorFor(ExamRegistration examRegistration) {
        ExamStatus status = examRegistration.getStatus();
        Integer numValueOf = status != null ? Integer.valueOf(status.getCode()) : null;
        return ResourcesUtil.getColorResource(numValueOf != null && numValueOf.intValue() == RegistrationStatusCode.OPEN.getCode() ? R.color.button_green : numValueOf != null && numValueOf.intValue() == RegistrationStatusCode.REGISTERED.getCode() ? R.color.result_red : R.color.disabled_gray);
    }

    /**
     * Maps the tab to the repository filter: MY_EXAMS to REGISTERED, ALL_EXAMS to NOT_REGISTERED,
     * NO_TABS to ALL.
     */
    public final ExamRegistrationRepository.ExamRegistrationType currentTabFilter() {
        ExamRegistrationRepository.ExamRegistrationType examRegistrationType;
        TabMode tabMode = this.currentTab;
        switch (tabMode) {
            case MY_EXAMS:
                examRegistrationType = ExamRegistrationRepository.ExamRegistrationType.REGISTERED;
                break;
            case ALL_EXAMS:
                examRegistrationType = ExamRegistrationRepository.ExamRegistrationType.NOT_REGISTERED;
                break;
            case NO_TABS:
                examRegistrationType = ExamRegistrationRepository.ExamRegistrationType.ALL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return examRegistrationType;
    }

    /**
     * Each call replaces the previous repository source of listItems, so only the latest load
     * updates the list.
     */
    public final void loadExams(boolean clearCache) {
        // Turns on loading at once, before the repository source emits.
        this.loadingFlag.setValue(true);
        if (this.examsSource != null) {
            this.listItems.removeSource(this.examsSource);
        }
        if (this.useGroupedPeriods) {
            this.examsSource = this.repository.getExamRegistrationGroups(currentTabFilter(), clearCache);
            this.listItems.addSource(this.examsSource,
                    response -> onGroupedExamsLoaded(this, response));
        } else {
            this.examsSource = this.repository.getExamRegistrations(currentTabFilter(), clearCache);
            this.listItems.addSource(this.examsSource,
                    response -> onExamsLoaded(this, response));
        }
    }

    /**
     * Only OPEN and REGISTERED lead to a request: OPEN registers and REGISTERED unregisters. A
     * missing exam or status, or any other code, is logged and ignored.
     */
    public final void onRegistrationButtonClicked(ExamRegistration examRegistration) {
        if ((examRegistration != null ? examRegistration.getStatus() : null) == null) {
            this.logging.logError(this.className + "_onExamRegistrationButtonClicked() examItem or examItem.getStatus() == null", new NullPointerException());
            return;
        }
        ExamStatus status = examRegistration.getStatus();
        Integer numValueOf = status != null ? Integer.valueOf(status.getCode()) : null;
        if (numValueOf != null && numValueOf.intValue() == RegistrationStatusCode.OPEN.getCode()) {
            registerExam(examRegistration);
        } else if (numValueOf != null && numValueOf.intValue() == RegistrationStatusCode.REGISTERED.getCode()) {
            unregisterExam(examRegistration);
        } else {
            ExamStatus currentStatus = examRegistration.getStatus();
            String str = this.className + "Unable to determine status code for examRegistration item. examItem.getAvailability().getCode()=" + (currentStatus != null ? Integer.valueOf(currentStatus.getCode()) : null);
            this.logging.logError(str, new IllegalArgumentException(str));
        }
    }

    public final void registerExam(final ExamRegistration examRegistration) {
        // As with unregistering, the same observer is reused, so registerResult holds it only once.
        this.registerResult.observeForever(this.registerObserver);
        this.loadingFlag.setValue(true);
        this.registerResult.addSource(this.repository.registerForExam(examRegistration),
                call -> onRegisterResult(this, examRegistration, call));
    }

    /**
     * The detail rows read selectedExam, so the value is set before they are rebuilt.
     */
    public final void setSelectedExam(ExamRegistration exam) {
        this.selectedExam.setValue(exam);
        refreshDetailItems();
    }

    public final void setDetailFieldNames(String[] array) {
        this.detailFieldNames = array;
        refreshDetailItems();
    }

    @Override
    public void resetPlaceHolder() {
        // Sets the placeholder flag, then reloads with the cache cleared.
        this.placeHolderFlag.setValue(true);
        loadExams(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Drops the forever-observers added in the constructor, registerExam and unregisterExam,
        // so they stop being called after the view model is cleared.
        this.listItems.removeObserver(this.listObserver);
        this.registerResult.removeObserver(this.registerObserver);
        this.unregisterResult.removeObserver(this.unregisterObserver);
    }

    public final boolean hasOpenOrRegisteredStatus(ExamRegistration examRegistration) {
        Integer[] codes = {Integer.valueOf(RegistrationStatusCode.OPEN.getCode()), Integer.valueOf(RegistrationStatusCode.REGISTERED.getCode())};
        ExamStatus status = examRegistration.getStatus();
        // A null status becomes a null element, which matches neither code, so the result is
        // false.
        return ArraysKt.contains(codes, status != null ? Integer.valueOf(status.getCode()) : null);
    }

    /**
     * Disabled when a non-empty reason comes with status UNABLE_TO_REGISTER or NONE. Otherwise it
     * is disabled only for a REGISTERED exam that cannot be deregistered. Example: a REGISTERED
     * exam that is not deregistrationable returns true whatever its reason.
     */
    public final boolean isActionDisabled(ExamRegistration examRegistration) {
        CharSequence reason = examRegistration.getReason();
        if (reason != null && reason.length() != 0) {
            ExamStatus status = examRegistration.getStatus();
            if (status != null && status.getCode() == RegistrationStatusCode.UNABLE_TO_REGISTER.getCode()) {
                return true;
            }
            ExamStatus status2 = examRegistration.getStatus();
            if (status2 != null && status2.getCode() == RegistrationStatusCode.NONE.getCode()) {
                return true;
            }
        }
        ExamStatus status3 = examRegistration.getStatus();
        return status3 != null && status3.getCode() == RegistrationStatusCode.REGISTERED.getCode()
                && !examRegistration.getDeregistrationable();
    }

    /**
     * Also true whenever canDeregister is true, so an OPEN exam counts here as well.
     */
    public final boolean isPending(ExamRegistration examRegistration) {
        Integer[] codes = {Integer.valueOf(RegistrationStatusCode.PENDING_REGISTRATION.getCode()), Integer.valueOf(RegistrationStatusCode.PENDING_DEREGISTRATION.getCode())};
        ExamStatus status = examRegistration.getStatus();
        return ArraysKt.contains(codes, status != null ? Integer.valueOf(status.getCode()) : null) || canDeregister(examRegistration);
    }

    @Override
    public void onIndexChanged(int tabIndex) {
        // Index 1 selects MY_EXAMS and every other index selects ALL_EXAMS; the list then reloads
        // without clearing the cache.
        this.currentTab = tabIndex == 1 ? TabMode.MY_EXAMS : TabMode.ALL_EXAMS;
        loadExamsOrDefault$default(this, false, 1, null);
    }

    public final LiveData<Boolean> shouldShowLoading(List<Object> list) {
        // Passes whether the list is null or empty.
        return observeLoadingVisible(list == null || list.isEmpty());
    }

    /**
     * True when the item is not last and the next element is not a group header. An empty list
     * gives index -1 against last index -1, so the result is false.
     */
    public final boolean hasNextExam(ExamRegistration item) {
        List<Object> items = this.listItems.getValue();
        if (items == null) {
            return false;
        }
        int currentIndex = items.indexOf(item);
        List<Object> items2 = this.listItems.getValue();
        Intrinsics.checkNotNull(items2);
        return currentIndex < CollectionsKt.getLastIndex(items2) && !hasStringAfter(items2, currentIndex);
    }

    private static final void onUnregisterConfirmed(ExamRegistrationViewModel viewModel, Boolean success) {
        viewModel.showResultDialog(success, ExamAction.UNREGISTER);
    }

    /**
     * Public static access to tabStateFor.
     */
    public static TabVisibility mapTabState(ExamRegistrationViewModel viewModel, List items, Boolean hasError) {
        return tabStateFor(viewModel, items, hasError);
    }

    private static final void onSelectedExamChanged(ExamRegistrationViewModel viewModel, ExamRegistration exam) {
        // Sets hasError to whether an exam is selected.
        viewModel.hasError.setValue(Boolean.valueOf(exam != null));
    }

    /**
     * Default-argument helper: when bit 1 of the mask is set, clearCache is forced to false
     * whatever was passed. Example: mask 1 with true still loads from cache.
     */
    public static void loadExamsOrDefault$default(ExamRegistrationViewModel viewModel, boolean clearCache, int mask, Object unused) {
        if ((mask & 1) != 0) {
            clearCache = false;
        }
        viewModel.loadExams(clearCache);
    }

    private final boolean hasStringAfter(List<? extends Object> list, int index) {
        // The bounds check comes first so get(index + 1) is never out of range for the last
        // element.
        return index < CollectionsKt.getLastIndex(list) && (list.get(index + 1) instanceof String);
    }

    private static final void onListItemsChanged(ExamRegistrationViewModel viewModel, List content) {
        // Sets hasError to whether the list has any items.
        viewModel.hasError.setValue(Boolean.valueOf(!content.isEmpty()));
    }

    private static final void onRegisterConfirmed(ExamRegistrationViewModel viewModel, Boolean success) {
        viewModel.showResultDialog(success, ExamAction.REGISTER);
    }

    public final LiveData<List<GenericDetailItem>> getDetailItems() {
        return this.detailItems;
    }

    public final LiveData<Integer> getPlaceholderText() {
        // Recomputed whenever any of the three sources changes; the third value comes from
        // appVisible.
        return LiveDataCombineKt.combine3(this.hasError2, this.listItems, this.appVisible,
                (hasError, items, isConnected) -> placeholderTextFor(hasError, items, isConnected));
    }

    public final LiveData<TabVisibility> getTabState() {
        // TabStateMapper receives this view model and turns the list and appVisible values into a
        // TabVisibility.
        return LiveDataCombineKt.combine(this.listItems, this.appVisible, new TabStateMapper(this));
    }

    public final LiveData<String> getStatusText(final ExamRegistration examRegistration) {
        // Each call creates a new mapped LiveData, which recomputes whenever the selected exam
        // changes.
        LiveData<String> liveDataMap = Transformations.map(this.selectedExam, exam -> statusTextFor(examRegistration, exam));
        return liveDataMap;
    }

    /**
     * MY_EXAMS gives 1, ALL_EXAMS keeps the initial 2, and NO_TABS gives -1.
     */
    public final int getTabIndex() {
        TabMode tabMode = this.currentTab;
        int index = 2;
        switch (tabMode) {
            case MY_EXAMS:
                index = 1;
                break;
            case ALL_EXAMS:
                break;
            default:
                index = -1;
                break;
        }
        return index;
    }

    public final void openDetail(ExamRegistration exam) {
        navigateToScreen(R.id.action_ExamRegistration_to_ExamRegistrationDetail, false, "exam", exam);
    }

    /**
     * Clears the cache so a registration change shows up in the reloaded list.
     */
    public final void reloadAfterChange() {
        loadExams(true);
    }

    public final void reloadExams() {
        // Loads from cache, unlike reloadAfterChange.
        loadExamsOrDefault$default(this, false, 1, null);
    }

    @Override
    public void onSplashFinished() {
        loadExamsOrDefault$default(this, false, 1, null);
    }

    /**
     * An OPEN exam always returns true; a REGISTERED one returns true only when it can be
     * deregistered; any other status returns false.
     */
    public final boolean canDeregister(ExamRegistration examRegistration) {
        if (hasOpenOrRegisteredStatus(examRegistration)) {
            if (examRegistration.getDeregistrationable()) {
                return true;
            }
            ExamStatus status = examRegistration.getStatus();
            if (!(status != null && status.getCode() == RegistrationStatusCode.REGISTERED.getCode())) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasStatus(ExamRegistration examRegistration) {
        ExamStatus status = examRegistration.getStatus();
        Integer numValueOf = status != null ? Integer.valueOf(status.getCode()) : null;
        // Only the NONE code returns false; a missing status counts as having one.
        return numValueOf == null || numValueOf.intValue() != RegistrationStatusCode.NONE.getCode();
    }

    public final boolean hasName(ExamRegistration examRegistration) {
        CharSequence name = examRegistration.getName();
        return !(name == null || name.length() == 0);
    }

    public final boolean shouldShowTabs() {
        return this.showTabs;
    }

    public enum TabMode {
        ALL_EXAMS,
        MY_EXAMS,
        NO_TABS
    }

    public enum TabVisibility {
        ALL_EXAMS_TAB,
        MY_EXAMS_TAB,
        NO_EXAMS_FOUND,
        DONT_SHOW,
        NO_INTERNET
    }

    /**
     * Integer codes compared against ExamStatus.getCode(); for example, a status code of 2 is
     * treated as OPEN.
     */
    public enum RegistrationStatusCode {
        NONE(0),
        UNABLE_TO_REGISTER(1),
        OPEN(2),
        REGISTERED(3),
        PENDING_REGISTRATION(4),
        PENDING_DEREGISTRATION(5);

        private final int code;

        RegistrationStatusCode(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }
}
