/*
 * Drives the subscription search screen. It holds the selected search type and the query, runs
 * searches through the repository, and exposes derived LiveData for hints, placeholders,
 * empty-list messages and the type dropdown. A query of two or more characters is stored and
 * searched at once. Each search swaps the single source feeding searchResults, so only the latest
 * request updates the list. Clicking a result opens a confirmation dialog, and confirming
 * subscribes through the repository; a successful answer refreshes subscriptions and the day
 * timetable. Online checks read appVisible and isOffline from the base view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.repository.TimetableRepository2;

import java.util.ArrayList;
import java.util.List;

import carditem.LineType;
import carditem.DropdownLine;
import carditem.DropdownGroup;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import app.util.ResourcesUtil;

import ui.state.Resource;

import app.services.ServiceRegistry;

public class TimetableSubscriptionSearchViewModel extends NavigationViewModel {

    //region API
    private final TimetableRepository2 repository;
    /**
     * Built in the constructor rather than passed in. It supplies the search type keys and their
     * display names.
     */
    private final ConfigProviderTimetable configProvider;
    //endregion API

    public final MediatorLiveData<ArrayList<SearchResult>> searchResults = new MediatorLiveData<>();
    /**
     * Each subscribe request is added as a source here, with handleAddResult as its callback. The
     * sources are only observed while something actively observes toastMessage.
     */
    public final MediatorLiveData<String> toastMessage = new MediatorLiveData<>();
    public final MutableLiveData<Integer> selectedTypeIndex = new MediatorLiveData<>();
    /**
     * Carries the index the dropdown should open at; only openSelectedType sets it.
     */
    public final SingleEventLiveData<Integer> openTypeEvent = new SingleEventLiveData<>();

    /**
     * Holds the last query of two or more characters; shorter input does not overwrite it.
     */
    private final SingleEventLiveData<String> query = new SingleEventLiveData<>();

    /**
     * Names and type keys are both read with selectedTypeIndex, so the two lists must stay in the
     * same order.
     */
    private List<String> searchTypeNames = new ArrayList<>();

    private List<String> searchTypes = new ArrayList<>();

    /**
     * The repository LiveData currently feeding searchResults, kept so the next search can detach
     * it.
     */
    private LiveData<Resource<ArrayList<SearchResult>>> searchSource;

    //region Lifecycle

    public TimetableSubscriptionSearchViewModel(TimetableRepository2 timetableSubscriptionRepository) {
        repository = timetableSubscriptionRepository;
        configProvider = new ConfigProviderTimetable();

        // Starts on the first type so the hint and dropdown have an index before the user chooses
        // one.
        selectedTypeIndex.setValue(0);
        loadSearchTypes();
    }

    //endregion Lifecycle

    //region Click Actions

    public void onResultClicked(SearchResult searchItem) {
        if (searchItem == null) {
            return;
        }

        // Anything but a true appVisible, including null, shows the no-internet dialog instead of
        // the add dialog.
        if (appVisible.getValue() == null || !appVisible.getValue()) {
            showNoInternetDialog();
            return;
        }

        showAddDialog(searchItem);
    }

    //endregion Click Actions

    //region Helper Methods

    private String getSelectedSearchType() {
        // Returns the empty string when no index is set or the index lies past the end. With two
        // types, index 2 gives the empty string.
        if (selectedTypeIndex.getValue() == null || searchTypes == null || searchTypes.size() <= selectedTypeIndex.getValue()) {
            return "";
        }
        return searchTypes.get(selectedTypeIndex.getValue());
    }

    private void loadSearchTypes() {
        searchTypes = configProvider.getSearchTypes();
        searchTypeNames = configProvider.getSearchTypeNames();
    }

    //endregion Helper Methods

    //region Search and Add

    private void search() {
        // Loading shows at once, and handleSearchResult clears it when the status leaves LOADING.
        loadingFlag.setValue(Boolean.TRUE);

        String type = getSelectedSearchType();
        // The previous search's source is removed first, so a late answer to an earlier query does
        // not replace the results.
        if (this.searchSource != null) {
            searchResults.removeSource(this.searchSource);
        }
        // The stored query is read here, so callers must set query before calling search, as
        // onQueryChanged does.
        this.searchSource = repository.searchSubscriptions(type, query.getValue(), 30);
        searchResults.addSource(this.searchSource, this::handleSearchResult);
    }

    private void addSubscription(SearchResult searchItem) {
        loadingFlag.setValue(Boolean.TRUE);

        // Every request adds a new source, and its updates go to handleAddResult.
        toastMessage.addSource(repository.subscribe(searchItem, null), this::handleAddResult);
    }

    //endregion Search and Add

    //region Handlers

    private void handleSearchResult(Resource result) {
        if (result == null) return;

        // The flag follows the resource status, so it clears on success and on error alike.
        loadingFlag.setValue(result.status == Status.LOADING);

        // A success without data leaves the previous results on screen.
        if (result.isSuccess() && result.hasData()) {
            searchResults.setValue((ArrayList<SearchResult>) result.getData());
        } else if (result.hasError()) {
            // Errors are reported as a string resource id through pageIndexEvent.
            pageIndexEvent.setValue(R.string.error_occurred);
        }
    }

    private void handleAddResult(Resource result) {
        if (result == null) return;

        loadingFlag.setValue(result.status == Status.LOADING);

        if (result.isSuccess()) {
            // After a successful subscribe, the subscription list and the day timetable are
            // fetched again. Then a success message is posted and the screen reset event fires.
            ServiceRegistry.getInstance().getExplorerService().getSubscriptions().execute();
            ServiceRegistry.getInstance().getExplorerService().getTimetableByDay(null, null).execute();
            pageIndexEvent.setValue(R.string.subscription_successfully_added);
            screenResetEvent.sendNull();
        } else if (result.hasError()) {
            pageIndexEvent.setValue(R.string.error_occurred);
        }
    }

    //endregion Handlers

    //region Dialogs

    private void showAddDialog(SearchResult searchItem) {
        // Uses a generic label when the result has no name, so the formatted message always has a
        // value to insert.
        String name = searchItem.getName() != null ? searchItem.getName() : ResourcesUtil.getString(R.string.subscription_detail);

        ModalDialogConfig dialog = new ModalDialogConfig();
        dialog.setTitle(R.string.dialog_add_subscription_title);
        dialog.setMessage(String.format(ResourcesUtil.getString(R.string.dialog_add_subscription_message), name));
        dialog.setPositiveButton(R.string.dialog_ok);
        // Only the positive button is given an action, and that action starts the subscribe.
        dialog.setOnPositiveClick(() -> confirmAdd(searchItem));
        dialog.setNegativeButton(R.string.dialog_cancel);
        navigateToScreen(R.id.action_TimetableSubscriptionSearch_to_ModalDialog, false, "modal_dialog", dialog);
    }

    private void confirmAdd(SearchResult searchItem) {
        addSubscription(searchItem);
    }

    private void showNoInternetDialog() {
        ModalDialogConfig dialog = new ModalDialogConfig();
        dialog.setTitle(R.string.error_no_internet);
        dialog.setMessageRes(R.string.timetable_subscription_search_no_internet_message);
        dialog.setPositiveButton(R.string.dialog_ok);
        navigateToScreen(R.id.action_TimetableSubscriptionSearch_to_ModalDialog, false, "modal_dialog", dialog);
    }

    //endregion Dialogs

    //region View Model Observers

    public List<String> getSearchTypeLabels() {
        List<String> labels = new ArrayList<>();
        for (String type : searchTypes) {
            // Each type key is looked up as a string resource name to get its label.
            labels.add(ResourcesUtil.getString(ResourcesUtil.getStringIdentifier(type)));
        }
        return labels;
    }

    public LiveData<Boolean> getEmptyState() {
        // Each call returns a new mapped LiveData, which is true while results are null or empty.
        return Transformations.map(searchResults, TimetableSubscriptionSearchViewModel::isResultListEmpty);
    }

    public LiveData<Integer> getMessageResource() {
        // Recomputed whenever results, appVisible or query changes; getEmptyMessageRes picks the
        // text.
        return LiveDataCombineKt.combine3(searchResults, appVisible, query, (results, visible, q) -> getEmptyMessageRes(results, visible, q));
    }

    public LiveData<String> getHint() {
        // Rebuilds the hint each time the selected type changes.
        return Transformations.map(selectedTypeIndex, this::buildHint);
    }

    public LiveData<List<DropdownGroup>> getSearchTypeItems() {
        return Transformations.map(appVisible, this::buildSearchTypeItems);
    }

    public List<String> getSearchTypeNames() {
        return searchTypeNames;
    }

    public LiveData<Boolean> getQueryValid() {
        return Transformations.map(query, TimetableSubscriptionSearchViewModel::isQueryNotBlank);
    }

    public boolean hasMultipleSearchTypes() {
        // True only with at least two names; null or a single name gives false.
        return searchTypeNames != null && searchTypeNames.size() > 1;
    }

    public LiveData<PlaceholderType> getPlaceholder() {
        return LiveDataCombineKt.combine(searchResults, appVisible, (results, visible) -> getPlaceholderType(results, visible));
    }

    public Integer getResultIcon(SearchResult result) {
        // Results with timetable options show a chevron. Everything else shows a plus, including a
        // null result or a null flag.
        if (result != null && Boolean.TRUE.equals(result.getHasTimetableOptions())) {
            return R.drawable.ic_chevron_right;
        }
        return R.drawable.ic_plus;
    }

    public void openSelectedType() {
        if (selectedTypeIndex.getValue() == null) {
            return;
        }

        // The dropdown opens only when appVisible is true; null or false leaves it closed.
        if (Boolean.TRUE.equals(appVisible.getValue())) {
            openTypeEvent.setValue(selectedTypeIndex.getValue());
        }
    }

    public void selectSearchType(String selectedName) {
        if (searchTypeNames == null || searchTypeNames.isEmpty()) {
            return;
        }

        // Stops if the stored index already lies outside the name list.
        if (selectedTypeIndex.getValue() != null && selectedTypeIndex.getValue() >= searchTypeNames.size()) {
            return;
        }

        // An unknown name gives -1, which is not stored: the selected type stays as it was.
        int index = searchTypeNames.indexOf(selectedName);
        // An unknown name leaves the current selection as it was.
        if (index < 0) {
            return;
        }
        selectedTypeIndex.setValue(index);

        // Re-runs the stored query under the new type, but only if a query of two or more
        // characters exists.
        if (query.getValue() != null && query.getValue().length() >= 2) {
            search();
        }
    }

    public void onQueryChanged(CharSequence text){
        // Example: typing "ab" stores it and searches. Deleting back to "a" empties the results
        // but keeps "ab" as the query.
        if (text.length() >= 2) {
            query.setValue(String.valueOf(text));
            search();
        } else if (searchResults.getValue() != null) {
            // The same list instance is cleared and set again, so observers receive the now-empty
            // list.
            ArrayList<SearchResult> current = searchResults.getValue();
            current.clear();
            searchResults.setValue(current);
        }
    }

    //endregion View Model Observers

    //region Binding helpers

    private static Boolean isResultListEmpty(ArrayList results) {
        return results == null || results.isEmpty();
    }

    PlaceholderType getPlaceholderType(ArrayList searchResults, Boolean appVisible) {
        // Being offline matters only when there is nothing to show; any results hide the
        // placeholder.
        if (isOffline() && (searchResults == null || searchResults.isEmpty())) {
            return PlaceholderType.NO_INTERNET;
        } else if (searchResults == null || searchResults.isEmpty()) {
            return PlaceholderType.NO_DATA;
        }

        return PlaceholderType.DONT_SHOW;
    }

    private List<DropdownGroup> buildSearchTypeItems(Boolean appVisible) {
        List<DropdownGroup> typeItems = new ArrayList<>();
        if (searchTypes == null || searchTypes.isEmpty()) {
            return typeItems;
        }

        for (String label : searchTypes) {
            List<DropdownLine> lines = new ArrayList<>();

            // Types are drawn in the grey style unless appVisible is true.
            if (appVisible != null && appVisible) {
                lines.add(new DropdownLine(ResourcesUtil.getString(ResourcesUtil.getStringIdentifier(label)), LineType.TITLE_SMALL_SINGLE_LINE));
            } else {
                lines.add(new DropdownLine(ResourcesUtil.getString(ResourcesUtil.getStringIdentifier(label)), LineType.TITLE_SMALL_SINGLE_LINE_GREY));
            }

            typeItems.add(new DropdownGroup(lines));
        }
        return typeItems;
    }

    private String buildHint(Integer selectedIndex) {
        // An identifier of 0 means no resource matches the key, so the display name at the same
        // index is used instead.
        int typeName = ResourcesUtil.getStringIdentifier(searchTypes.get(selectedIndex));
        String capitalizedName = "";
        if (typeName == 0) {
            capitalizedName = searchTypeNames.get(selectedIndex); //in case of non-translatable name
        } else {
            capitalizedName = ResourcesUtil.getString(typeName);
        }

        String hint = ResourcesUtil.getString(R.string.timetable_subscribe_search_hint_text);
        // The chosen name is lowercased before it is placed into the hint template.
        return String.format(hint, capitalizedName.toLowerCase());
    }

    private static Boolean isQueryNotBlank(String value) {
        return value != null && !value.isEmpty();
    }

    private Integer getEmptyMessageRes(ArrayList results, Boolean appVisible, String query) {
        // The not-found text needs a query longer than two characters, while searches start at
        // two. For "ab" with no results the default prompt remains; for "abc" the not-found text
        // appears.
        if (isOffline() && (results == null || results.isEmpty())) {
            return R.string.no_internet_available;
        } else if (results != null && results.isEmpty() && query != null && query.length() > 2) {
            return R.string.placeholder_subscriptions_not_found;
        }
        return R.string.placeholder_subscription_search_timetables;
    }

    //endregion Binding helpers
}
