/*
 * Loads attendance data and a disclaimer text and turns them into values for the attendance
 * screen. Repository results arrive through sources added to the attendanceCourses and
 * attendanceDisclaimer mediators. The attendance callback fills the formatted hours, the five
 * percentages and the course list, and records whether the latest resource was an error. Derived
 * LiveData such as summaryText, getEmptyStateMessage and getPlaceholderState combine those fields,
 * while per-item helpers build label and time text from configuration switches. Loads run at
 * construction and after the splash, and run again with refresh on resetPlaceHolder.
 */
package com.velsazo.mijnstucommapp.ui.screens.attendance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAttendance;
import com.velsazo.mijnstucommapp.models.attendance.Attendance;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceStats;
import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import attendance.AttendanceCombiner;
import repository.AttendanceRepository;
import ui.state.Resource;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.NumberFormatter;
import app.util.ResourcesUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.joda.time.DateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceViewModel extends NavigationViewModel {
    private final Observer<List<AttendanceInfo>> coursesObserver;
    /**
     * The repository LiveData currently feeding attendanceCourses, kept so the next load can
     * remove it before adding a new one.
     */
    private LiveData<?> attendanceSource;
    private LiveData<Resource<Content>> disclaimerSource;
    /**
     * Created through the factory on the first getValue and reused afterwards.
     */
    private final Lazy attendanceRepository = LazyKt.lazy(AttendanceRepositoryFactory.INSTANCE);
    private final Lazy configProvider = LazyKt.lazy(ConfigProviderFactory.INSTANCE);
    public final MediatorLiveData<String> attendanceDisclaimer = new MediatorLiveData<>();
    public final MediatorLiveData<List<AttendanceInfo>> attendanceCourses = new MediatorLiveData<>();
    public final MutableLiveData<String> attendedHours = new MutableLiveData<>();
    public final MutableLiveData<String> totalHours = new MutableLiveData<>();
    /**
     * The five percentage fields are each part * 100 / relative total, written together by
     * setRelativePercentages.
     */
    public final MutableLiveData<Double> attendedPercentage = new MutableLiveData<>();
    public final MutableLiveData<Double> authorizedPercentage = new MutableLiveData<>();
    public final MutableLiveData<Double> unauthorizedPercentage = new MutableLiveData<>();
    public final MutableLiveData<Double> unknownPercentage = new MutableLiveData<>();
    public final MutableLiveData<Double> minimumPercentage = new MutableLiveData<>();
    /**
     * Starts false and afterwards reflects only whether the latest attendance resource had an
     * error.
     */
    private final MutableLiveData<Boolean> hasLoadError = new MutableLiveData<>(false);
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public AttendanceViewModel() {
        super(null, null, null, null, 15, null);
        this.coursesObserver = list -> updateHasError(list);
        loadAttendance(false);
        loadDisclaimer(false);
        // Keeps attendanceCourses active, which the mediator needs before it listens to the source
        // added in loadAttendance. The observer field is assigned first so onCleared can remove
        // the same instance.
        this.attendanceCourses.observeForever(this.coursesObserver);
    }

    private final AttendanceRepository getAttendanceRepository() {
        return (AttendanceRepository) this.attendanceRepository.getValue();
    }

    private final ConfigProviderAttendance getConfigProvider() {
        return (ConfigProviderAttendance) this.configProvider.getValue();
    }

    private final void loadAttendance(boolean refresh) {
        this.loadingFlag.setValue(true);
        // Removing the previous source means only the newest request writes attendanceCourses, so
        // a late emission from an earlier request cannot overwrite it.
        if (this.attendanceSource != null) {
            this.attendanceCourses.removeSource(this.attendanceSource);
        }
        // refresh is passed straight to the repository; resetPlaceHolder is the only caller here
        // that passes true.
        addAttendanceSource(getAttendanceRepository().getAttendance(refresh));
    }

    private <T extends Resource> void addAttendanceSource(LiveData<T> source) {
        this.attendanceSource = source;
        this.attendanceCourses.addSource(source, resource -> onAttendanceResult(this, resource));
    }

    private static final void onAttendanceResult(AttendanceViewModel attendanceViewModel, Resource resource) {
        Intrinsics.checkNotNullParameter(attendanceViewModel, "this$0");
        attendanceViewModel.loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.hasData()) {
            // Hours and percentages are written before the course list, so they are already
            // updated when attendanceCourses observers fire.
            try {
                attendanceViewModel.setAbsoluteHours((Attendance) resource.getData());
                attendanceViewModel.setRelativePercentages((Attendance) resource.getData());
                attendanceViewModel.attendanceCourses.setValue(((Attendance) resource.getData()).getCourses());
            } catch (NullPointerException e) {
                attendanceViewModel.attendanceCourses.setValue(new ArrayList(0));
                String str = attendanceViewModel.className + "_getAttendance: issue setting result data on UI. Inspection required. Exception: " + e;
                attendanceViewModel.logging.logError(str, new Throwable(e));
                attendanceViewModel.messageEvent.setValue(Integer.valueOf(R.string.attendance_error_setting_data_on_ui));
            }
        }
        // Written on every emission, with or without data, so a later successful result clears an
        // earlier error.
        attendanceViewModel.hasLoadError.setValue(Boolean.valueOf(resource.hasError()));
    }

    private final void setRelativePercentages(Attendance attendance) {
        // When the relative stats are missing, the problem is logged and all five percentage
        // fields keep their previous values.
        AttendanceStats relativeStats = attendance != null ? attendance.getRelativeStats() : null;
        if (relativeStats == null) {
            String str = this.className + "_setAttendancePercentageValues() - stats == null";
            this.logging.logError(str, new NullPointerException());
            return;
        }
        // Each percentage is part * 100 / total; for example, a total of 40 and a minimum of 30
        // give 75.0. A total of 0 yields Infinity, or NaN when the part is also 0.
        double total = relativeStats.getTotal();
        MutableLiveData<Double> mutableLiveData = this.minimumPercentage;
        Companion companion = Companion;
        mutableLiveData.setValue(Double.valueOf(companion.percentageOf(total, relativeStats.getMin())));
        this.attendedPercentage.setValue(Double.valueOf(companion.percentageOf(total, relativeStats.getCurrent())));
        this.authorizedPercentage.setValue(Double.valueOf(companion.percentageOf(total, relativeStats.getAuthorized())));
        this.unauthorizedPercentage.setValue(Double.valueOf(companion.percentageOf(total, relativeStats.getUnauthorized())));
        this.unknownPercentage.setValue(Double.valueOf(companion.percentageOf(total, relativeStats.getUnknownValue())));
    }

    private final void setAbsoluteHours(Attendance attendance) {
        // Total and attended hours use separate decimal counts from the attendance config.
        // getAbsoluteStats is dereferenced without a check, so a null there is caught in
        // onAttendanceResult.
        String formatDouble = NumberFormatter.formatDouble(Double.valueOf(attendance.getAbsoluteStats().getTotal()), ConfigProviderAttendance.Companion.getNumberOfDecimalsInProvidedHours());
        String formatDouble2 = NumberFormatter.formatDouble(Double.valueOf(attendance.getAbsoluteStats().getCurrent()), ConfigProviderAttendance.Companion.getNumberOfDecimalsInAttendedHours());
        this.attendedHours.setValue(formatDouble2);
        this.totalHours.setValue(formatDouble);
    }

    private final String getAttendanceTypeLabel(AttendanceInfo attendanceInfo) {
        // Returns an empty string when there is no description. Otherwise type 2 picks the
        // unauthorized label, and any other or null type picks the authorized one.
        String label = (attendanceInfo.getDescription() == null || attendanceInfo.getDescription().length() <= 0) ? "" : (attendanceInfo.getType() == null || attendanceInfo.getType().intValue() != 2) ? ResourcesUtil.getString(R.string.attendance_authorized) : ResourcesUtil.getString(R.string.attendance_unauthorized);
        return label;
    }

    private final void loadDisclaimer(boolean refresh) {
        // When the config disables the disclaimer, no source is added and attendanceDisclaimer
        // never receives a value.
        if (getConfigProvider().shouldShowAttendanceDisclaimer()) {
            this.loadingFlag.setValue(true);
            if (this.disclaimerSource != null) {
                this.attendanceDisclaimer.removeSource(this.disclaimerSource);
            }
            this.disclaimerSource = getAttendanceRepository().getDisclaimer(refresh);
            this.attendanceDisclaimer.addSource(this.disclaimerSource, resource -> onDisclaimerResult(this, resource));
        }
    }

    private static final void onDisclaimerResult(AttendanceViewModel attendanceViewModel, Resource resource) {
        Intrinsics.checkNotNullParameter(attendanceViewModel, "this$0");
        attendanceViewModel.loadingFlag.setValue(resource.status == Status.LOADING);
        if (resource.hasData()) {
            MediatorLiveData<String> mediatorLiveData = attendanceViewModel.attendanceDisclaimer;
            Content content = (Content) resource.getData();
            // Only the description of the content is kept; null content stores null.
            mediatorLiveData.setValue(content != null ? content.getDescription() : null);
        }
    }

    public final String describeAttendance(AttendanceInfo attendanceInfo) {
        Intrinsics.checkNotNullParameter(attendanceInfo, "attendanceInfo");
        // Prefers the item's own description. Without one, type 2 gives the unauthorized label and
        // anything else the authorized label, which is the reverse of getAttendanceTypeLabel,
        // where a label appears only when a description exists.
        if (attendanceInfo.getDescription() != null && attendanceInfo.getDescription().length() > 0) {
            return attendanceInfo.getDescription();
        }
        if (attendanceInfo.getType() != null && attendanceInfo.getType().intValue() == 2) {
            return ResourcesUtil.getString(R.string.attendance_unauthorized);
        }
        return ResourcesUtil.getString(R.string.attendance_authorized);
    }

    public final LiveData<String> attendedPercentageLabel(final String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Emits whenever attendedPercentage changes: the value formatted with one decimal, then "
        // % " and the given text.
        LiveData<String> data = Transformations.map(this.attendedPercentage, d -> percentageLabelOf(str, (double) d));
        Intrinsics.checkNotNullExpressionValue(data, "map(attendedPercentage) \u2026ercentage, 1)} % $text\" }");
        return data;
    }

    private static final String percentageLabelOf(String str, double d) {
        Intrinsics.checkNotNullParameter(str, "$text");
        return NumberFormatter.formatDouble(Double.valueOf(d), 1) + " % " + str;
    }

    public final LiveData<String> summaryText() {
        // Re-evaluated when the attended, authorized, unauthorized or minimum percentage changes.
        // unknownPercentage is read directly inside, so a change to it alone produces no new
        // string.
        return LiveDataCombineKt.combine4(this.attendedPercentage, this.authorizedPercentage, this.unauthorizedPercentage, this.minimumPercentage, (d, d2, d3, d4) -> summaryTextOf(this, d, d2, d3, d4));
    }

    private static final String summaryTextOf(AttendanceViewModel attendanceViewModel, Double d, Double d2, Double d3, Double d4) {
        Intrinsics.checkNotNullParameter(attendanceViewModel, "this$0");
        // The text lists attendance, minimum, authorized, unauthorized and unknown, in that order,
        // each with one decimal.
        return ResourcesUtil.getString(R.string.attendance) + ' ' + NumberFormatter.formatDouble(d, 1) + "%, " + ResourcesUtil.getString(R.string.attendance_minimum_attendance) + ' ' + NumberFormatter.formatDouble(d4, 1) + "%, " + ResourcesUtil.getString(R.string.attendance_authorized) + ' ' + NumberFormatter.formatDouble(d2, 1) + "%," + ResourcesUtil.getString(R.string.attendance_unauthorized) + ' ' + NumberFormatter.formatDouble(d3, 1) + "%," + ResourcesUtil.getString(R.string.attendance_unknown) + ' ' + NumberFormatter.formatDouble(attendanceViewModel.unknownPercentage.getValue(), 1) + "%.";
    }

    private static final int emptyStateMessageOf(Boolean bool, List list, Boolean bool2) {
        // bool is hasLoadError and bool2 is app visibility. NO_INTERNET appears only when
        // visibility is known to be false and the list is null or empty; otherwise a load error
        // gives the unable-to-retrieve text and anything else the empty-state text. For example,
        // not visible with three courses still falls through to the error check.
        return (bool2 == null || bool2.booleanValue() || !(list == null || list.isEmpty())) ? (bool == null || !bool.booleanValue()) ? R.string.attendance_empty_state : R.string.attendance_unable_to_retrieve_data : R.string.attendance_no_internet;
    }

    public final LiveData<Integer> getEmptyStateMessage() {
        return LiveDataCombineKt.combine3(this.hasLoadError, this.attendanceCourses, this.appVisible, (bool, list, bool2) -> emptyStateMessageOf(bool, list, bool2));
    }

    public final LiveData<Boolean> getShowRecentAbsences() {
        LiveData<Boolean> data = Transformations.map(this.attendanceCourses, list -> showRecentAbsencesOf(this, list));
        Intrinsics.checkNotNullExpressionValue(data, "map(attendanceCourses) {\u2026howRecentAbsencesInfo() }");
        return data;
    }

    private static final Boolean showRecentAbsencesOf(AttendanceViewModel attendanceViewModel, List list) {
        Intrinsics.checkNotNullParameter(attendanceViewModel, "this$0");
        // True only for a non-empty list when the recent-absences switch in the config is on.
        return Boolean.valueOf(list != null && !list.isEmpty() && attendanceViewModel.getConfigProvider().shouldShowRecentAbsencesInfo());
    }

    public final String formatAttendanceTime(AttendanceInfo attendanceInfo) {
        Intrinsics.checkNotNullParameter(attendanceInfo, "attendance");
        DateTime dateTime = DateTimeUtil.parseStringToDateTime(attendanceInfo.getStartDate());
        DateTime dateTime2 = DateTimeUtil.parseStringToDateTime(attendanceInfo.getEndDate());
        // The three config switches are joined into a key such as "true-false-true", which the
        // switch below matches.
        String str = getConfigProvider().isStartDateEnabledInTimeNotation() + "-" + getConfigProvider().isEndDateEnabledInTimeNotation() + "-" + getConfigProvider().isTimeEnabledInTimeNotation();
        String dateTimeRangeString = "";
        // Each case confirms the key with equals, so only the listed keys are recognized.
        // "false-false-false" and every other combination, such as "false-true-true", leave the
        // time text empty.
        switch (str.hashCode()) {
            case -1166725553:
                if (str.equals("false-false-false")) {
                    break;
                }
                break;
            case -428846653:
                if (str.equals("true-true-false")) {
                    dateTimeRangeString = "" + DateTimeStringUtils.getTimeTillTimeString(dateTime, dateTime2, ResourcesUtil.getAppContext());
                    if (attendanceInfo.getDescription() != null && attendanceInfo.getDescription().length() > 0) {
                        Companion companion = Companion;
                        // Applied only when there is a description, which is exactly when
                        // getAttendanceTypeLabel puts a label in front of this text.
                        dateTimeRangeString = companion.decorateDescriptionForDate(dateTimeRangeString, dateTime);
                        break;
                    }
                }
                break;
            case 263694574:
                if (str.equals("true-true-true")) {
                    dateTimeRangeString = "" + DateTimeStringUtils.getDateTimeRangeString(dateTime, dateTime2, ResourcesUtil.getAppContext());
                    if (attendanceInfo.getDescription() != null && attendanceInfo.getDescription().length() > 0) {
                        Companion companion2 = Companion;
                        dateTimeRangeString = companion2.decorateDescriptionForDate(dateTimeRangeString, dateTime);
                        break;
                    }
                }
                break;
            case 863650362:
                if (str.equals("true-false-false")) {
                    // With only the start date enabled, the day label of the start is used.
                    dateTimeRangeString = "" + DateTimeStringUtils.getDayLabel(dateTime, ResourcesUtil.getAppContext());
                    break;
                }
                break;
            case 1275219351:
                if (str.equals("true-false-true")) {
                    // Start date with time; the end is left out.
                    dateTimeRangeString = "" + DateTimeStringUtils.getDateAtTimeString(dateTime);
                    break;
                }
                break;
        }
        // With no description and an unrecognized key, the result is a single space, which
        // hasTimeText treats as having no text.
        return getAttendanceTypeLabel(attendanceInfo) + ' ' + dateTimeRangeString;
    }

    public final boolean hasTimeText(AttendanceInfo attendanceInfo) {
        Intrinsics.checkNotNullParameter(attendanceInfo, "item");
        // Trimming makes the label-plus-space result with no content count as empty.
        return formatAttendanceTime(attendanceInfo).trim().length() > 0;
    }

    public final boolean shouldShowDataExplanation() {
        return getConfigProvider().shouldShowAttendanceDataExplanation();
    }

    public final LiveData<Boolean> hasMinimumPercentage() {
        // True only for a minimum above 0; a minimum of 0 counts as absent.
        LiveData<Boolean> data = Transformations.map(this.minimumPercentage, d -> isPositive((double) d));
        Intrinsics.checkNotNullExpressionValue(data, "map(minimumPercentage) {\u2026ouble -> percentage > 0 }");
        return data;
    }

    private static final Boolean isPositive(double d) {
        return Boolean.valueOf(d > 0.0d);
    }

    public final LiveData<Boolean> hasDisclaimer() {
        LiveData<Boolean> data = Transformations.map(this.attendanceDisclaimer, str -> disclaimerVisible(this, str));
        Intrinsics.checkNotNullExpressionValue(data, "map(attendanceDisclaimer\u2026disclaimer.isNotEmpty() }");
        return data;
    }

    private static final Boolean disclaimerVisible(AttendanceViewModel attendanceViewModel, String str) {
        Intrinsics.checkNotNullParameter(attendanceViewModel, "this$0");
        // Needs both the config switch and non-empty text; null text gives false.
        return Boolean.valueOf(attendanceViewModel.getConfigProvider().shouldShowAttendanceDisclaimer() && str != null && str.length() > 0);
    }

    public final LiveData<PlaceholderType> getPlaceholderState() {
        return LiveDataCombineKt.combine(this.attendanceCourses, this.appVisible, AttendanceCombiner.INSTANCE);
    }

    private static final PlaceholderType placeholderTypeOf(List list, boolean appVisible) {
        // Not visible with no list gives NO_INTERNET, a null list while visible gives NO_DATA, and
        // any list, even an empty one, gives DONT_SHOW.
        return !appVisible && list == null ? PlaceholderType.NO_INTERNET : list == null ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }

    /**
     * Static entry point to the private placeholder rule above.
     */
    public static PlaceholderType resolvePlaceholderType(List list, boolean appVisible) {
        return placeholderTypeOf(list, appVisible);
    }

    @Override
    public void onSplashFinished() {
        loadAttendance(false);
        loadDisclaimer(false);
    }

    @Override
    public void resetPlaceHolder() {
        this.placeHolderFlag.setValue(true);
        // Refresh is true here and goes to both repository calls, unlike in the constructor and
        // onSplashFinished.
        loadAttendance(true);
        loadDisclaimer(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Balances the observeForever from the constructor.
        this.attendanceCourses.removeObserver(this.coursesObserver);
    }

    private final void updateHasError(List<AttendanceInfo> list) {
        this.hasError.setValue(Boolean.valueOf(!(list == null || list.isEmpty())));
    }

    public final LiveData<Boolean> isContentLoading(List<AttendanceInfo> list) {
        // A null list and an empty list both count as having no content for the inherited loading
        // helper.
        return observeLoadingVisible(list == null || list.isEmpty());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final double percentageOf(double d, double d2) {
            // Does not guard against d being 0; see setRelativePercentages for what a zero total
            // produces.
            return (d2 * 100) / d;
        }

        private final String decorateDescriptionForDate(String str, DateTime dateTime) {
            // Lowercases the first letter only when the start falls on today, tomorrow or
            // yesterday and the text is non-empty; other dates come back unchanged.
            return DateTimeUtil.isDateTimeTodayTomorrowOrYesterday(dateTime) && str.length() > 0 ? DateTimeStringUtils.lowercaseFirstLetter(str) : str;
        }
    }
}
