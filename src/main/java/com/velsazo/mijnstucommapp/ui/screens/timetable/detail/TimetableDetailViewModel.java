/*
 * Turns the one TimetableEvent held in LiveData into what the detail screen shows. That means a
 * list of GenericDetailItem rows chosen and ordered by ConfigProviderTimetable, a lecturer list,
 * and flags for the conference button and the lecturers card. Each getter builds a new
 * Transformations.map over timetableEvent, so it recomputes whenever setTimetableEvent posts a
 * value. LecturerView is implemented by delegating to LecturerHelper. A forever observer is
 * registered in the constructor and removed again in onCleared.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.detail;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderLecturerInfo;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.models.timetable.StatusKt;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import kotlin.text.StringsKt;

import app.ui.GenericDetailItem;
import app.ui.NavigationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.GeneralUtilsKt;
import app.util.IntentUtils;
import app.util.ResourcesUtil;

import lecturer.LecturerHelper;
import lecturer.LecturerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the timetable event detail screen.
 * @property timetableEvent the timetable event that is shown
 */
public final class TimetableDetailViewModel extends NavigationViewModel implements LecturerView {

    /**
     * Opens the conference url in an external browser.
     */
    private final IntentUtils commonIntentsUtils;
    /**
     * Supplies the ordered detail fields, the hide-when-empty list and the lecturers card flag.
     */
    private final ConfigProviderTimetable configProvider;
    private final Observer<TimetableEvent> eventObserver;
    public final MutableLiveData<TimetableEvent> timetableEvent;

    public TimetableDetailViewModel(IntentUtils commonIntentsUtils) {
        super(null, null, null, null, 15, null);
        this.commonIntentsUtils = commonIntentsUtils;
        this.timetableEvent = new MutableLiveData<>();
        this.configProvider = new ConfigProviderTimetable();

        // Kept in a field so the same instance can be removed in onCleared. observeForever is not
        // tied to a lifecycle, so it is only removed explicitly.
        eventObserver = event -> onEventChanged(this, event);
        timetableEvent.observeForever(eventObserver);
    }

    public final LiveData<List<GenericDetailItem>> getDetailItems() {
        // Each call creates a new mapped LiveData, so callers should keep the returned instance
        // rather than call this repeatedly.
        var detailItems = Transformations.map(timetableEvent, event -> buildDetailItems(this, event));
        Intrinsics.checkNotNullExpressionValue(detailItems, "map(timetableEvent) { ti\u2026metableEvent) }\n        }");

        return detailItems;
    }

    /**
     * Keeps the config's field order and drops every field for which createDetailItem returns
     * null.
     */
    private static final List<GenericDetailItem> buildDetailItems(TimetableDetailViewModel viewModel, TimetableEvent timetableEvent) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Iterable requestedFields = viewModel.configProvider.getRequestedDetailScreenFields();

        List<GenericDetailItem> detailItems = new ArrayList<>();

        for (Object field : requestedFields) {
            GenericDetailItem detailItem = viewModel.createDetailItem((String)field, timetableEvent);
            if (detailItem != null) {
                detailItems.add(detailItem);
            }
        }

        return detailItems;
    }

    public final LiveData<List<StaffMember>> getLecturers() {
        LiveData<List<StaffMember>> lecturers = Transformations.map(timetableEvent, event -> buildLecturers(event));

        Intrinsics.checkNotNullExpressionValue(lecturers, "map(timetableEvent) { ev\u2026embers.take(25)\n        }");
        return lecturers;
    }

    /**
     * Splits each lecturer name at a space into first and last name; returns at most 25 lecturers.
     */
    private static final List<StaffMember> buildLecturers(TimetableEvent timetableEvent) {

        if (timetableEvent != null) {
            String[] lecturers = timetableEvent.getLecturers();

            if (lecturers != null && lecturers.length != 0) {
                List<StaffMember> staffMembers = new ArrayList<>();

                // Splits at the last space. For "A B C" the first name is "A B" and the last name
                // is "C"; a name with no space keeps the whole string as first name and a single
                // space as last name.
                for (String full : timetableEvent.getLecturers()) {
                    StaffMember staffMember = new StaffMember();
                    String lastName = " ";

                    // The length check also sends an empty name to the no-space branch, giving
                    // first name "" and last name " ".
                    if (full.length() > 0 && StringsKt.contains(((CharSequence)full), (CharSequence)" ", false)) {
                        int lastIndex = StringsKt.lastIndexOf(full, ' ', StringsKt.getLastIndex(full), false);
                        lastName = full.substring(lastIndex + 1);
                        Intrinsics.checkNotNullExpressionValue(lastName, "this as java.lang.String).substring(startIndex)");
                        String firstName = full.substring(0, lastIndex);
                        Intrinsics.checkNotNullExpressionValue(firstName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        full = firstName;
                    }

                    staffMember.setFirstName(full);
                    staffMember.setLastName(lastName);
                    staffMembers.add(staffMember);
                }

                // Caps the result at the first 25 lecturers in input order.
                return (List)CollectionsKt.take(staffMembers, 25);
            }
        }

        // A null event or no lecturers gives an empty list, which makes getShouldShowLecturersCard
        // false.
        return (List)CollectionsKt.emptyList();
    }

    /**
     * Sets the timetable event shown on the detail screen.
     */
    public final void setTimetableEvent(TimetableEvent event) {
        timetableEvent.setValue(event);
    }

    public final LiveData<Boolean> getConferenceUrlAvailable() {
        // True only when the event exists and its conference url is non-null and non-empty.
        LiveData<Boolean> available = Transformations.map(timetableEvent, event -> {
            if (event != null) {
                String conferenceUrl = event.getConferenceUrl();
                if (conferenceUrl != null && conferenceUrl.length() != 0) {
                    return true;
                }
            }

            return false;
        });

        Intrinsics.checkNotNullExpressionValue(available, "map(timetableEvent) { it\u2026enceUrl.isNullOrEmpty() }");
        return available;
    }

    /**
     * Show the lecturers card if shouldShowLecturersCard in [ConfigProviderTimetable] is true and if there are lecturers to show
     *
     */
    public final LiveData<Boolean> getShouldShowLecturersCard() {
        LiveData<Boolean> shouldShow = Transformations.map(this.getLecturers(), lecturers -> {
            // Both the config flag and a non-empty lecturer list are required.
            return configProvider.shouldShowLecturersCard() && (!lecturers.isEmpty());
        });

        Intrinsics.checkNotNullExpressionValue(shouldShow, "map(lecturers) {\n       \u2026it.isNotEmpty()\n        }");
        return shouldShow;
    }

    /**
     * Maps a config field name to a label, icon and value from the event. Returns null for a null
     * event, for long_name, for an unknown name (which is logged), and for an empty value in a
     * hide-when-empty field. For example, "notes" with no notes and not in the hide list gives an
     * HTML item that shows "-".
     */
    private final GenericDetailItem createDetailItem(String field, TimetableEvent timetableEvent) {

        if (timetableEvent == null) {
            return null;
        }

        final int fieldNameResource;
        final int iconRes;
        String value = "";
        boolean isHtml = false;

        switch (field) {
            case "course_type":
                iconRes = R.drawable.ic_information;
                fieldNameResource = R.string.detail_type; value = timetableEvent.getActivityType();
                break;
            case "date_time":
                iconRes = R.drawable.ic_timetable;
                // Both dates are parsed and formatted as a single same-day range string.
                fieldNameResource = R.string.detail_date_time; value = DateTimeStringUtils.getSameDayRangeString(DateTimeUtil.parseDate(timetableEvent.startDate), DateTimeUtil.parseDate(timetableEvent.endDate), ResourcesUtil.getAppContext());
                break;
            case "course_code":
                iconRes = R.drawable.ic_code;
                fieldNameResource = R.string.detail_course_code;
                value = timetableEvent.getNameShort();
                break;
            case "type_name":
                iconRes = R.drawable.ic_code;
                fieldNameResource = R.string.detail_course_type;
                value = timetableEvent.getTypeName();
                break;
            case "notes":
                iconRes = R.drawable.ic_notes_detail;
                fieldNameResource = R.string.detail_notes;
                isHtml = true;
                value = timetableEvent.getNotes();
                break;
            case "teacher_note":
                iconRes = R.drawable.ic_information_new;
                fieldNameResource = R.string.detail_lecturer_note;
                isHtml = true;
                value = timetableEvent.getLecturerNote();
                break;
            case "description":
                iconRes = R.drawable.ic_exam_registration;
                fieldNameResource = R.string.detail_description;

                value = timetableEvent.getDescription();

                break;
            case "long_name":
                // long_name never produces a row, whatever the config requests.
                return null;
            case "locations":
                iconRes = R.drawable.ic_locations;
                fieldNameResource = R.string.detail_locations;
                value = timetableEvent.getLocationString();
                break;
            case "buildings":
                iconRes = R.drawable.ic_building;
                fieldNameResource = R.string.detail_buildings;
                value = timetableEvent.getBuildings();
                break;
            case "groups":
                iconRes = R.drawable.ic_staffmembers;
                fieldNameResource = R.string.detail_attendees;
                value = joinAttendees(timetableEvent.getAttendees());

                break;
            case "status":
                // The value stays empty when there is no status, so the row is hidden or shows "-"
                // like other empty values.
                fieldNameResource = R.string.detail_status; value = "";

                if (timetableEvent.getStatus() != null) {
                    value = ResourcesUtil.getString(StatusKt.getStatusMessageResId(timetableEvent));
                }

                iconRes = R.drawable.ic_information;
                break;
            default:
                // The exception is only handed to the logger; the field is skipped and the
                // remaining fields are still built.
                String errorMessage = className + "_createDetailItemForFieldName: Could not find values belonging to identifier: " + field + " for timetableEvent: " + timetableEvent;
                logging.logError(errorMessage, new IllegalStateException(errorMessage));
                return null;
        }

        // Treats null, "", "-" and the text "null" as empty. "-" is what joinAttendees returns for
        // no attendees, so an empty "groups" field can be hidden.
        if (isHiddenWhenEmpty(field) && ((value == null || value.length() == 0) || value.equals("-") || value.equals("null"))) {
            return null;
        }

        String displayValue = "";

        // Outside the hide list, "-" and "null" are shown as they are, and only null or "" become
        // "-".
        if (value != null && value.length() != 0) {
            displayValue = value;
        } else {
            displayValue = "-";
        }

        return new GenericDetailItem(fieldNameResource, displayValue, iconRes, isHtml);
    }

    /**
     * This condition determines whether the property should be hidden when there is no value.
     */
    private final boolean isHiddenWhenEmpty(String fieldName) {
        // The config list is read again on each call.
        String[] hideWhenEmptyList = configProvider.getHideWhenEmptyList();

        for (String emptyFieldName : hideWhenEmptyList) {
            if (Intrinsics.areEqual(emptyFieldName, fieldName)) {
                return true;
            }
        }

        return false;
    }

    private final String joinAttendees(String[] attendees) {
        // True for a null array or a zero-length one.
        boolean isEmpty = attendees == null || (attendees.length == 0 ? 1 : 0) != 0;
        // Copies the array into a list and joins it with GeneralUtilsKt.joinStrings.
        return isEmpty ? "-" : GeneralUtilsKt.joinStrings(ArraysKt.toList(Arrays.copyOf(attendees, attendees.length)));
    }

    /**
     * Opens the online conference url in an external browser.
     * When there is no timetable event or no url, an error is logged instead.
     */
    public final void onConferenceButtonClicked() {

        if (timetableEvent.getValue() != null) {
            var event = timetableEvent.getValue();
            CharSequence conferenceUrl = event != null ? event.getConferenceUrl() : null;

            if (!(conferenceUrl == null || conferenceUrl.length() == 0)) {
                // Reads the event again before opening the url; the checks above already ensured
                // it is non-null and non-empty.
                event = timetableEvent.getValue();
                String getConferenceUrl = event != null ? event.getConferenceUrl() : null;

                commonIntentsUtils.openWebsiteInExternalBrowser2(getConferenceUrl);
                return;
            }
        }

        String errorMessage = className + "_onConferenceButtonClicked() - something went wrong. TimetableEvent: " + timetableEvent.getValue();
        // Reached when the event or its url is missing; the exception is only logged, not thrown.
        logging.logError(errorMessage, new NullPointerException());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Ends the forever observation started in the constructor.
        timetableEvent.removeObserver(eventObserver);
    }

    private static final void onEventChanged(TimetableDetailViewModel viewModel, TimetableEvent event) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // hasError becomes true whenever a non-null event is posted and false when null is posted.
        viewModel.hasError.setValue(event != null);
    }

    @Override
    public ConfigProviderLecturerInfo getConfig() {
        // Returns a new config instance on every call.
        return new ConfigProviderLecturerInfo();
    }

    @Override
    public boolean isImageVisible() {
        // This and the other LecturerView methods below pass this view model to LecturerHelper,
        // which reads it through the LecturerView interface.
        return LecturerHelper.shouldShowLecturerImages(this);
    }

    @Override
    public Drawable getLetterBadge(StaffMember staffMember) { return LecturerHelper.createLetterBadge(this, staffMember);
    }

    @Override
    public boolean isFacultyVisible() {
        return LecturerHelper.shouldShowFaculty(this);
    }

    @Override
    public boolean isCompactMode() {
        return LecturerHelper.isLecturerNameHidden(this);
    }

    @Override
    public boolean isSortable() {
        return LecturerHelper.isPhotoEnabled(this);
    }

    @Override
    public void onItemClick(StaffMember staffMember) {
        LecturerHelper.handleStaffMemberClick(this, staffMember);
    }

    @Override
    public String getFacultyText(StaffMember staffMember) {
        return LecturerHelper.formatFaculties(this, staffMember);
    }
}
