/*
 * Holds one exam result for the detail screen and turns it into display rows, a title, a mark
 * color and lecturer data. setResult stores the result in resultSource and rebuilds the rows;
 * setHideWhenEmptyFields does the same after the fragment loads the array announced through
 * detailTitleRes. Each rebuild walks the field identifiers from ConfigProviderResults in order,
 * maps each to a GenericDetailItem with title, icon and subtitle, and drops unknown fields and
 * hidden empty ones. The lecturer list and lecturer-card visibility are derived from resultSource
 * through Transformations.map, and the LecturerView and ResultTextProvider methods delegate to
 * LecturerHelper and ResultTextUtils.
 */
package com.velsazo.mijnstucommapp.ui.screens.results.detail;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.results.ResultColorRange;
import app.results.ResultTextProvider;
import app.results.ResultTextUtils;
import app.ui.GenericDetailItem;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.NumberFormatter;
import app.util.ResourcesUtil;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderLecturerInfo;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;

import kotlin.text.StringsKt;

import lecturer.LecturerHelper;
import lecturer.LecturerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDetailViewModel extends NavigationViewModel implements LecturerView, ResultTextProvider {
    public static final ResultDetailViewModel.ResultDetailViewModelCompanion companion;
    /**
     * Current result; every derived value below reads from it, and createDetailItem fails while it
     * is empty.
     */
    private final MutableLiveData<Result> resultSource = new MutableLiveData<>();
    private final MutableLiveData<List<GenericDetailItem>> detailItemsSource = new MutableLiveData<>();
    /**
     * Read-only view of detailItemsSource handed out to the UI.
     */
    private final LiveData<List<GenericDetailItem>> detailItems = detailItemsSource;
    private final Observer<Result> resultObserver;
    /**
     * Carries the string-array resource id naming the fields hidden when empty; the fragment
     * observes it.
     */
    public final SingleEventLiveData<Integer> detailTitleRes;
    /**
     * Starts empty, so until the fragment supplies the array no field is hidden.
     */
    private String[] hideWhenEmptyFields;
    private final ConfigProviderResults configProvider;
    /**
     * Read once at construction; isLecturersVisible does not see a later change in the config.
     */
    private final boolean showLecturersCard;

    public ResultDetailViewModel() {
        super(null, null, null, null, 15, null);
        this.resultObserver = result -> updateHasResult(this, result);
        this.detailTitleRes = new SingleEventLiveData<>();
        this.hideWhenEmptyFields = new String[0];
        // Announces the hide-when-empty array as soon as the view model is built.
        this.detailTitleRes.setValue(R.array.result_hide_when_empty);
        this.configProvider = new ConfigProviderResults();
        this.showLecturersCard = this.configProvider.shouldShowLecturersCard();
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        this.resultSource.observeForever(this.resultObserver);
    }

    public final String buildTitle(Result result) {
        // Fills the title format with the long name and the formatted mark; a null result passes
        // null for both.
        String formattedString = ResourcesUtil.getFormattedString(R.string.access_result_details_title, result != null ? result.getLongName() : null, this.formatMark(result != null ? result.getMark() : null, this.configProvider));
        return formattedString;
    }

    public int markColorFor(String markText, ConfigProviderResults configProviderResults) {
        // An empty or null mark, or a missing config, gets ResultColorRange's default color;
        // otherwise the config picks the color for the mark text.
        return (markText == null || markText.length() == 0) || configProviderResults == null ? ResultColorRange.INSTANCE.getDefaultColor() : configProviderResults.getMarkColor(markText);
    }

    /**
     * Returns null for a null result or a null or empty lecturer array, otherwise StaffMember
     * entries in array order.
     */
    private static final List toStaffMembers(Result response) {
        List staffMembers = new ArrayList();
        if (response != null) {
            String[] lecturers = response.getLecturers();
            boolean noLecturers = lecturers == null || lecturers.length == 0;

            if (!noLecturers) {
                Iterator lecturerIterator = ArrayIteratorKt.iterator(response.getLecturers());

                while(lecturerIterator.hasNext()) {
                    String name = (String)lecturerIterator.next();
                    boolean emptyName;
                    if (name != null && name.length() != 0) {
                        emptyName = false;
                    } else {
                        emptyName = true;
                    }

                    if (emptyName) {
                        break;
                    }

                    StaffMember lecturer = new StaffMember();
                    String lastName = " ";
                    String firstName;
                    // the name is split at its first space into first and last name
                    if (StringsKt.contains(name, lastName, false)) {
                        int spaceIndex = StringsKt.indexOf(name, ' ', 0, false);
                        // For example "A B C" gives first name "A" and last name "B C".
                        lastName = name.substring(spaceIndex + 1);
                        Intrinsics.checkNotNullExpressionValue(lastName, "this as java.lang.String).substring(startIndex)");
                        firstName = name.substring(0, spaceIndex);
                        Intrinsics.checkNotNullExpressionValue(firstName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    } else {
                        firstName = name;
                    }

                    lecturer.setFirstName(firstName);
                    lecturer.setLastName(lastName);
                    staffMembers.add(lecturer);
                }

                // Keeps at most the first 25 lecturers.
                return CollectionsKt.take(staffMembers, 25);
            }
        }

        return null;
    }

    /**
     * Returns null, after logging, when no result is stored or the field is null or unknown, and
     * returns null without logging when a hide-when-empty field has nothing to show.
     */
    private final GenericDetailItem createDetailItem(String field) {
        Result result = this.resultSource.getValue();
        if (result == null) {
            String error = this.className + "_createDetailItemForFieldName: Could not create item, result had no value.";
            this.logging.logError(error, new IllegalStateException(error));
            return null;
        }

        GenericDetailItem detailItem = new GenericDetailItem();
        unknownField: {
            if (field != null) {
                // Default icon, kept by the cases that set none of their own: test_type and test.
                int icon = R.drawable.ic_exam_registration;
                int titleResource;
                switch (field) {
                    case "mutation_date":
                        detailItem.setSubTitle(DateTimeStringUtils.formatDateTime(DateTimeUtil.parseStringToDateTime(result.getMutationDate())));
                        titleResource = R.string.detail_mutation_date;
                        icon = R.drawable.ic_timetable;
                        break;
                    // A null sufficient flag shows "-" instead of yes or no.
                    case "sufficient": {
                        Boolean sufficient = result.isSufficient();
                        if (Intrinsics.areEqual(sufficient, Boolean.TRUE)) {
                            detailItem.setSubTitleId(R.string.general_yes);
                        } else if (Intrinsics.areEqual(sufficient, Boolean.FALSE)) {
                            detailItem.setSubTitleId(R.string.general_no);
                        } else {
                            detailItem.setSubTitle("-");
                        }

                        titleResource = R.string.detail_sufficient;
                        icon = R.drawable.ic_results;
                        break;
                    }
                    case "test_date":
                        detailItem.setSubTitle(DateTimeStringUtils.formatDateTime(DateTimeUtil.parseStringToDateTime(result.getTestDate())));
                        titleResource = R.string.detail_test_date;
                        icon = R.drawable.ic_timetable;
                        break;
                    case "test_type":
                        detailItem.setSubTitle(result.getType());
                        titleResource = R.string.detail_test_type;
                        break;
                    case "status":
                        detailItem.setSubTitle(result.getStatus());
                        titleResource = R.string.detail_status;
                        icon = R.drawable.ic_status;
                        break;
                    case "weight": {
                        Double weight = result.getWeight();
                        String subtitle;
                        // A null or NaN weight shows "-"; any other weight is formatted with the
                        // configured number of decimals.
                        if (!(weight != null && Double.isNaN(weight.doubleValue())) && weight != null) {
                            subtitle = NumberFormatter.formatDouble(weight, this.configProvider.getNumberOfDecimalsInWeight());
                        } else {
                            subtitle = "-";
                        }

                        detailItem.setSubTitle(subtitle);
                        titleResource = R.string.detail_weight;
                        icon = R.drawable.ic_weight;
                        break;
                    }
                    case "course_code":
                        detailItem.setSubTitle(result.getCourseCode());
                        titleResource = R.string.detail_course_code_results;
                        icon = R.drawable.ic_code;
                        break;
                    case "mark":
                        detailItem.setSubTitle(result.getMark());
                        titleResource = R.string.detail_mark;
                        icon = R.drawable.ic_mark;
                        break;
                    case "test":
                        detailItem.setSubTitle(result.getTest());
                        titleResource = R.string.detail_test;
                        break;
                    case "attempts":
                        detailItem.setSubTitle(result.getAttempt());
                        titleResource = R.string.detail_attempt;
                        icon = R.drawable.ic_attempt;
                        break;
                    case "european_credits": {
                        Number points = result.getPoints();
                        String subtitle;
                        // The assignment inside the condition does the formatting; a null points
                        // value or a null formatted string falls back to "-".
                        if (points == null || (subtitle = NumberFormatter.formatDouble(points.doubleValue(), this.configProvider.getNumberOfDecimalsInEuropeanCredits())) == null) {
                            subtitle = "-";
                        }

                        detailItem.setSubTitle(subtitle);
                        titleResource = R.string.detail_points;
                        icon = R.drawable.ic_ec;
                        break;
                    }
                    case "short_name":
                        detailItem.setSubTitle(result.getShortName());
                        titleResource = R.string.detail_course;
                        icon = R.drawable.ic_course;
                        break;
                    default:
                        // Any identifier not listed jumps past the item setup to the error log at
                        // the end.
                        break unknownField;
                }

                CharSequence subtitleText = detailItem.getSubTitle();
                // A subtitle given as a resource id greater than zero counts as filled, so only
                // missing text with no resource id becomes "-".
                if ((subtitleText == null || subtitleText.length() == 0) && detailItem.getSubTitleId() <= 0) {
                    detailItem.setSubTitle("-");
                }

                detailItem.setTitleId(titleResource);
                detailItem.setImgRes(icon);
                // Empty text was already turned into "-", so the "-" test catches it; a null
                // weight on a hidden field, for example, becomes "-" and the row is dropped.
                if (this.isHiddenWhenEmpty(field)) {
                    CharSequence statistics = detailItem.getSubTitle();
                    if ((statistics == null || statistics.length() == 0 || Intrinsics.areEqual(detailItem.getSubTitle(), "-"))
                            && detailItem.getSubTitleId() <= 0) {
                        return null;
                    }
                }

                return detailItem;
            }
        }

        // Reached for a null field or an identifier the switch does not handle.
        String error = this.className + "_createDetailItemForFieldName: Could not find values belonging to identifier: " + field;
        this.logging.logError(error, new IllegalStateException(error));
        return null;
    }

    /**
     * Exact, case-sensitive match against the current array; the initial empty array hides
     * nothing.
     */
    private final boolean isHiddenWhenEmpty(String fieldName) {
        String[] hiddenFields = this.hideWhenEmptyFields;
        for (String hiddenIdentifier : hiddenFields) {
            if (Intrinsics.areEqual(hiddenIdentifier, fieldName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rows follow the config's field order; null items are skipped, and a field listed twice
     * yields two rows.
     */
    private final void publishDetailItems() {
        Iterable requestedDetailScreenFields = this.configProvider.getRequestedDetailScreenFields();
        List<GenericDetailItem> items = new ArrayList<>();
        for (String field : (Iterable<String>) requestedDetailScreenFields) {
            GenericDetailItem item = this.createDetailItem(field);
            if (item != null) {
                items.add(item);
            }
        }
        // setValue replaces the whole list and must be called on the main thread.
        this.detailItemsSource.setValue(items);
    }

    /**
     * Swaps in the given array and rebuilds the rows at once; with no result stored yet, every
     * field logs an error and an empty list is published.
     */
    public final void setHideWhenEmptyFields(String[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.hideWhenEmptyFields = array;
        this.publishDetailItems();
    }

    public final void setResult(Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The result must be stored before the rebuild because createDetailItem reads it back from
        // resultSource.
        this.resultSource.setValue(result);
        this.publishDetailItems();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches the observer added with observeForever in the constructor.
        this.resultSource.removeObserver(this.resultObserver);
    }

    private static final void updateHasResult(ResultDetailViewModel viewModel, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.hasError.setValue(result != null);
    }

    // the lecturers card is only shown for exactly one non-empty lecturer
    private static final Boolean isLecturersVisible(ResultDetailViewModel viewModel, Result result) {
        // The config flag read at construction overrides everything below.
        if (!viewModel.showLecturersCard) {
            return false;
        }

        String[] lecturers = result != null ? result.getLecturers() : null;
        if (lecturers == null || lecturers.length == 0) {
            return false;
        }

        String[] currentLecturers;
        boolean singleLecturer = result != null && (currentLecturers = result.getLecturers()) != null && currentLecturers.length == 1;
        if (!singleLecturer || Intrinsics.areEqual(result.getLecturers()[0], "")) {
            return false;
        }

        return true;
    }

    public final ConfigProviderResults getConfigProvider() {
        return this.configProvider;
    }

    public final LiveData<List<GenericDetailItem>> getDetailItems() {
        return this.detailItems;
    }

    public final LiveData<List<StaffMember>> getLecturers() {
        // Each call builds a new mapped LiveData, which recomputes the list on every change of
        // resultSource while it is observed.
        LiveData lecturers = Transformations.map(this.resultSource, result -> toStaffMembers(result));
        return lecturers;
    }

    public String formatMark(String mark, ConfigProviderResults results) {
        // Mark formatting is shared through ResultTextUtils, with this view model passed as the
        // text provider.
        return ResultTextUtils.formatMarkText(this, mark, results);
    }

    public final LiveData<Boolean> getLecturersVisible() {
        // Each call builds a new mapped LiveData that re-evaluates visibility on every change of
        // resultSource while it is observed.
        LiveData visible = Transformations.map(this.resultSource, result -> isLecturersVisible(this, result));
        return visible;
    }

    static {
        companion = new ResultDetailViewModelCompanion((DefaultConstructorMarker)null);
    }

    @Override
    public boolean isImageVisible() {
        return LecturerHelper.shouldShowFaculty(this);
    }

    @Override
    public Drawable getLetterBadge(StaffMember member) {
        return LecturerHelper.createLetterBadge(this, member);
    }

    @Override
    public ConfigProviderLecturerInfo getConfig() {
        // Returns a new config object on each call.
        return new ConfigProviderLecturerInfo();
    }

    @Override
    public boolean isFacultyVisible() {
        return LecturerHelper.isLecturerNameHidden(this);
    }

    @Override
    public boolean isCompactMode() {
        return LecturerHelper.isPhotoEnabled(this);
    }

    @Override
    public String formatText(int type, Result result, ConfigProviderResults results) {
        // Subtitle text for a list item comes from ResultTextUtils, with this view model passed as
        // the provider.
        return ResultTextUtils.getListItemSubtitle(this, type, result, results);
    }

    @Override
    public void onItemClick(StaffMember member) {
        LecturerHelper.handleStaffMemberClick(this, member);
    }

    @Override
    public String getFacultyText(StaffMember member) {
        return LecturerHelper.formatFaculties(this, member);
    }

    @Override
    public boolean isSortable() {
        return LecturerHelper.shouldShowLecturerImages(this);
    }

    public static final class ResultDetailViewModelCompanion {
        private ResultDetailViewModelCompanion() {
        }

        public ResultDetailViewModelCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
