/*
 * Drives the staff directory screen. The selected tab picks a repository source, handleResult
 * unpacks each resource it emits into the staffMembers mediator, and a replaceable filter
 * predicate is combined with that list to derive grouped sections, empty states and placeholder
 * texts for the UI. selectedTab is itself a mediator source, so setting it through onIndexChanged
 * reloads the list, and at most one tab source is attached at a time. The filter starts as the
 * visibility predicate and becomes a search predicate once search is called.
 */
package com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderLecturerInfo;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;

import app.ui.IndexListener;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import lecturer.LecturerHelper;
import lecturer.LecturerView;

import app.repository.StaffRepository;

import ui.state.Resource;

import app.ui.adapter.LecturerVisiblePredicate;
import app.ui.adapter.StaffSortCombiner;
import app.ui.adapter.StaffMemberMapper;
import app.ui.adapter.OverviewTab;
import app.ui.adapter.GroupedStaffCombiner;
import app.ui.adapter.StaffFilterCombiner;
import app.ui.adapter.StaffSearchPredicate;

public class LecturerOverviewViewModel extends NavigationViewModel implements LecturerView, IndexListener {

    private final ConfigProviderLecturerInfo configProvider = new ConfigProviderLecturerInfo();
    private final StaffRepository pageSource = new StaffRepository();
    /**
     * Full, unfiltered list for the current tab; handleResult writes it, and every derived
     * LiveData below starts from it.
     */
    private final MediatorLiveData<List<StaffMember>> staffMembers = new MediatorLiveData<>();
    /**
     * Set from resource.hasError() in handleResult; placeholderLiveData hands it to
     * resolvePlaceholder as the isError argument.
     */
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);
    /**
     * Read before grouping and by the placeholder and empty checks; search replaces it with a new
     * predicate object each time, so every combined LiveData recomputes.
     */
    private final MutableLiveData<Predicate<StaffMember>> staffFilter = new MediatorLiveData<>();
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    /**
     * Works only because configProvider is declared above: Java runs field initializers in
     * declaration order, so loadActiveTabs sees it already built.
     */
    private final List<Integer> activeTabs = loadActiveTabs();
    /**
     * Held in a field so that the exact instance given to observeForever can be removed again in
     * onCleared.
     */
    private final Observer<List<StaffMember>> staffMemberObserver = this::updateHasStaff;
    /**
     * The source currently plugged into staffMembers, or null before the first load;
     * loadStaffMembers uses it to detach the old source.
     */
    private MutableLiveData<Resource<List<StaffMember>>> currentTabSource;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    /**
     * Tab 0 is set before selectedTab is added as a source. Once observeForever makes the mediator
     * active, it delivers that value to onTabSelected, so the first tab's list starts loading
     * during construction.
     */
    public LecturerOverviewViewModel() {
        selectedTab.setValue(0);
        staffFilter.setValue(LecturerVisiblePredicate.INSTANCE);
        if (selectedTab.getValue() != null) {
            staffMembers.addSource(selectedTab, this::onTabSelected);
        } else {
            loadingFlag.setValue(false);
            pageIndexEvent.setValue(R.string.staff_member_error_placeholder_message);
        }
        staffMembers.observeForever(staffMemberObserver);
    }

    private static boolean alwaysTrue(StaffMember staffMember) {
        return true;
    }

    // Selects correct staff source based on tab
    private MutableLiveData<Resource<List<StaffMember>>> selectTabSource(int page, boolean forceRefresh) {
        // Only the ABSENT tab uses the absence source (staffmembers/absence); every other tab lists all staff.
        return configProvider.getSelectedLecturerTab(page) == OverviewTab.ABSENT
                ? pageSource.getStaffMembersAlt(forceRefresh)
                : pageSource.getStaffMembers(forceRefresh);
    }

    /**
     * For example, a last name of "de Vries" is upper-cased and gives 'D'; a null member, a null
     * last name or an empty last name all give '-'.
     */
    private Character groupingKeyOf(StaffMember staffMember) {
        // Groups staff by first letter of last name — `-` for missing
        return (staffMember == null || staffMember.getLastName() == null)
                ? '-'
                : (!staffMember.getLastName().isEmpty()) ? staffMember.getLastName().toUpperCase().charAt(0) : '-';
    }

    /**
     * forceRefresh is passed on to the repository unchanged: tab changes and onSplashFinished pass
     * false, resetPlaceHolder passes true.
     */
    private void loadStaffMembers(int page, boolean forceRefresh) {
        MutableLiveData<Resource<List<StaffMember>>> tabSource = selectTabSource(page, forceRefresh);

        // Each call replaces the previous tab source on the mediator with the new one.
        if (currentTabSource != null) staffMembers.removeSource(currentTabSource);
        currentTabSource = tabSource;
        staffMembers.addSource(
                tabSource,
                this::handleResult
        );
    }

    private List<Integer> loadActiveTabs() {
        List<Integer> tabIds = new ArrayList<>();
        // Keeps the configured tab order and stores each tab's title string resource, not the tab
        // itself.
        for (OverviewTab lecturerTab : configProvider.getActiveTabs()) tabIds.add(lecturerTab.getTitleRes());
        return tabIds;
    }

    /**
     * Sets the inherited hasError flag to true exactly when the new list is non-null and has at
     * least one member.
     */
    private void updateHasStaff(List<StaffMember> staffMembers) {
        // Quick state updated when staffMembers LiveData changes
        hasError.setValue(staffMembers != null && !staffMembers.isEmpty());
    }

    public void search(CharSequence charSequence) {
        // Concatenating with "" turns the CharSequence into a String; a null argument would be
        // stored as the text "null".
        searchQuery.setValue(charSequence + "");
        staffFilter.setValue(new StaffSearchPredicate(this, charSequence));
    }

    /**
     * Checks run in a fixed order and the first match wins. For example, with the app visible, no
     * error and 5 members of which the predicate accepts none, the result is the search no-results
     * text. An empty list instead gives the selected tab's own placeholder.
     */
    private Integer resolvePlaceholder(Boolean isError, List<StaffMember> result, Predicate<StaffMember> predicate) {
        if (isAppNotVisible()) return R.string.staffmembers_placeholder_no_internet;
        if (isError != null && isError) return R.string.staff_member_error_placeholder_message;

        if (result == null || result.isEmpty()) {
            if (selectedTab.getValue() != null) {
                int page = selectedTab.getValue();
                return configProvider.getSelectedLecturerTab(page).getPlaceholderRes();
            } else
                return R.string.staff_member_error_placeholder_message;
        } else if (StreamSupport.stream(result).filter(predicate).count() == 0)
            return R.string.staffmembers_search_no_results_found_placeholder;

        return R.string.staff_member_error_placeholder_message;
    }

    /**
     * Returns null rather than an empty map for a null or empty list. The grouping key for each
     * member comes from StaffMemberMapper, and the cast is needed because that mapper is used as a
     * raw type.
     */
    private Map<Character, List<StaffMember>> groupStaff(List<StaffMember> staffMembers, Predicate<StaffMember> staffMemberPredicate) {
        if (staffMembers == null || staffMembers.isEmpty()) return null;
        return (Map<Character, List<StaffMember>>) StreamSupport.stream(staffMembers)
                .filter(staffMemberPredicate)
                .collect(Collectors.groupingBy(new StaffMemberMapper(this)));
    }

    private static Boolean isNullOrEmpty(Map<Character, List<StaffMember>> staffMembers) {
        return staffMembers == null || staffMembers.isEmpty();
    }

    private static Boolean hasItems(List<StaffMember> staffMembers) {
        return staffMembers != null && !staffMembers.isEmpty();
    }

    private static Boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Traced cases: non-empty list, 3 members, none accepted, gives true; empty list with no tab
     * selected gives true, since an empty stream counts 0; empty list with a tab selected gives
     * false; null list always gives false.
     */
    private Boolean isEmptyResult(List<StaffMember> result, Predicate<StaffMember> predicate) {
        // An empty list only counts while no tab is selected
        if ((result != null && !result.isEmpty()) || selectedTab.getValue() == null) {
            if (result == null) return false;
            return StreamSupport.stream(result).filter(predicate).count() == 0;
        }
        return false;
    }

    /**
     * Case-insensitive substring match on full name, abbreviation or faculty text. An empty query
     * matches every member because every string contains "". The full name is not null-checked, so
     * it must be non-null.
     */
    private boolean matchesSearch(CharSequence query, StaffMember staffMember) {
        return staffMember.getFullName().toLowerCase().contains(query.toString().toLowerCase())
                || (staffMember.getAbbreviation() != null
                && staffMember.getAbbreviation().toLowerCase().contains(query.toString().toLowerCase()))
                || (getFacultyText(staffMember) != null
                && getFacultyText(staffMember).toLowerCase().contains(query.toString().toLowerCase()));
    }

    /**
     * NO_INTERNET is chosen only when the app is not visible and there is nothing to show; with
     * groups present the placeholder is hidden whatever the visibility.
     */
    private PlaceholderType resolvePlaceholderType(Map<Character, List<StaffMember>> grouped, Boolean appVisible) {
        if (isAppNotVisible() && (grouped == null || grouped.isEmpty()))
            return PlaceholderType.NO_INTERNET;
        if (grouped == null || grouped.isEmpty())
            return PlaceholderType.NO_DATA;
        return PlaceholderType.DONT_SHOW;
    }

    /**
     * With tabs enabled the content area always shows. Otherwise it stays visible while groups
     * exist or a search text is set, so a search that filters everything out keeps the list area
     * in place.
     */
    private Boolean hasContent(Map<Character, List<StaffMember>> grouped) {
        if (configProvider.areTabsEnabled())
            return true;
        return (grouped != null && !grouped.isEmpty())
                || (searchQuery.getValue() != null && !searchQuery.getValue().isEmpty());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // observeForever is not tied to a lifecycle, so without this removal the mediator would
        // keep calling updateHasStaff on a cleared view model.
        staffMembers.removeObserver(staffMemberObserver);
    }

    @Override
    public void onItemClick(StaffMember staffMember) {
        LecturerHelper.handleStaffMemberClick(this, staffMember);
    }

    @Override
    public void onSplashFinished() {
        // First, non-forced load once the splash ends, using whatever tab is selected at that
        // moment.
        if (selectedTab.getValue() != null)
            loadStaffMembers(selectedTab.getValue(), false);
        else {
            loadingFlag.setValue(false);
            pageIndexEvent.setValue(R.string.staff_member_error_placeholder_message);
        }
    }

    @Override
    public void resetPlaceHolder() {
        // Raises the placeholder flag, then forces a fresh repository fetch for the current tab.
        placeHolderFlag.setValue(true);
        if (selectedTab.getValue() != null)
            loadStaffMembers(selectedTab.getValue(), true);
        else {
            loadingFlag.setValue(false);
            pageIndexEvent.setValue(R.string.staff_member_error_placeholder_message);
        }
    }

    @Override
    public String getFacultyText(StaffMember staffMember) {
        return LecturerHelper.formatFaculties(this, staffMember);
    }

    private void onTabSelected(Integer page) {
        // Reads selectedTab itself instead of the page argument; both hold the same value when the
        // mediator calls this.
        loadStaffMembers(selectedTab.getValue(), false);
    }

    private void handleResult(Resource<List<StaffMember>> resource) {
        if (resource == null) return;
        // The loading flag is true only while the resource status is LOADING, and it is cleared
        // again as soon as data arrives.
        loadingFlag.setValue(resource.status == Status.LOADING);

        if (resource.hasData()) {
            // Updates the item count before publishing the list, so anything reacting to
            // staffMembers sees a matching count.
            updateItemCount(resource.getData());
            staffMembers.setValue(resource.getData());
            loadingFlag.setValue(false);
        }
        showLoading.setValue(resource.hasError());
    }

    // Entry points used by the function classes in app.ui.adapter
    public static boolean acceptAll(StaffMember staffMember) {
        return alwaysTrue(staffMember);
    }

    public static Character groupingKeyOf(LecturerOverviewViewModel model, StaffMember staffMember) {
        return model.groupingKeyOf(staffMember);
    }

    public static boolean matchesSearchOf(LecturerOverviewViewModel model, CharSequence query, StaffMember staffMember) {
        return model.matchesSearch(query, staffMember);
    }

    public static Boolean isEmptyResultOf(LecturerOverviewViewModel model, List<StaffMember> result,
                                        Predicate<StaffMember> predicate) {
        return model.isEmptyResult(result, predicate);
    }

    public static Map<Character, List<StaffMember>> groupStaffOf(LecturerOverviewViewModel model,
                                                                 List<StaffMember> staffMembers,
                                                                 Predicate<StaffMember> predicate) {
        return model.groupStaff(staffMembers, predicate);
    }

    public static PlaceholderType resolvePlaceholderTypeOf(LecturerOverviewViewModel model,
                                                    Map<Character, List<StaffMember>> grouped,
                                                    Boolean appVisible) {
        return model.resolvePlaceholderType(grouped, appVisible);
    }

    @Override
    public boolean isImageVisible() {
        return LecturerHelper.shouldShowFaculty(this);
    }

    @Override
    public Drawable getLetterBadge(StaffMember staffMember) {
        return LecturerHelper.createLetterBadge(this, staffMember);
    }

    @Override
    public ConfigProviderLecturerInfo getConfig() {
        return configProvider;
    }

    @Override
    public boolean isFacultyVisible() {
        return configProvider.shouldShowLecturerAbbreviation();
    }

    @Override
    public boolean isCompactMode() {
        return LecturerHelper.isPhotoEnabled(this);
    }

    @Override
    public void onIndexChanged(int index) {
        // Clears focus before switching tabs; the new value then reaches onTabSelected through the
        // mediator and reloads the list.
        focusClearedEvent.sendNull();
        selectedTab.setValue(index);
    }

    // LiveData boolean — true wanneer getoonde items (na filter) leeg zijn
    public LiveData<Boolean> isEmptyLiveData() {
        // Each call builds a new grouped chain through groupedStaffLiveData, so two calls give two
        // independent LiveData objects.
        return Transformations.map(groupedStaffLiveData(), LecturerOverviewViewModel::isNullOrEmpty);
    }

    public LiveData<Integer> placeholderLiveData() {
        return LiveDataCombineKt.combine3(showLoading, staffMembers, staffFilter, this::resolvePlaceholder);
    }

    public LiveData<Map<Character, List<StaffMember>>> groupedStaffLiveData() {
        return LiveDataCombineKt.combine(staffMembers, staffFilter, new StaffSortCombiner(this));
    }

    public String getLecturerTitle() {
        return configProvider.getLecturerTitle();
    }

    public LiveData<Boolean> hasStaffLiveData() {
        return Transformations.map(staffMembers, LecturerOverviewViewModel::hasItems);
    }

    public List<Integer> getActiveTabs() {
        // Returns the field itself, so changes a caller makes to this list also change the view
        // model's tab list.
        return activeTabs;
    }

    public LiveData<Boolean> hasResultsLiveData() {
        return LiveDataCombineKt.combine(staffMembers, staffFilter, new StaffFilterCombiner(this));
    }

    public LiveData<Boolean> hasSearchLiveData() {
        return Transformations.map(searchQuery, LecturerOverviewViewModel::hasText);
    }

    public boolean areTabsEnabled() {
        return configProvider.areTabsEnabled();
    }

    public LiveData<Boolean> contentVisibility() {
        return Transformations.map(groupedStaffLiveData(), this::hasContent);
    }

    public LiveData<PlaceholderType> placeholderTypeLiveData() {
        return LiveDataCombineKt.combine(groupedStaffLiveData(), appVisible, new GroupedStaffCombiner(this));
    }

    @Override
    public boolean isSortable() {
        return LecturerHelper.shouldShowLecturerImages(this);
    }
}
