/*
 * Backs a results overview screen by keeping loaded results in a map keyed by result type, one
 * entry per tab, and deriving the selected tab's list, its month-grouped and search-filtered view,
 * and placeholder choices from that map through combined LiveData. Construction reads tab names
 * and types from ConfigProviderResults, selects tab 0, installs an accept-all filter, seeds the
 * map with empty lists and starts a load. Each load adds a repository LiveData as a source of
 * resultsByType, and its callback stores the data under the requested type and republishes the
 * map. Tab changes and search queries only set LiveData values, so the derived values recompute. A
 * forever-observer on the selected tab's results is registered at construction and removed in
 * onCleared.
 */
package com.velsazo.mijnstucommapp.ui.screens.results.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ResultInfoType;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.results.Result;

import app.ui.IndexListener;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.results.overview.ResultsSortField;
import app.repository.ResultRepository;
import app.results.ResultTextProvider;
import app.results.ResultTextUtils;
import ui.state.Resource;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;

public final class ResultsOverviewViewModel
    extends NavigationViewModel
    implements ResultTextProvider, IndexListener
{
    public static final ResultsOverviewViewModel.Companion companion;

    /**
     * Kept as a field so onCleared can remove the same observer instance that observeForever
     * registered, since a forever-observer is not tied to any lifecycle.
     */
    private final Observer<List<Result>> contentObserver;
    private final LiveData<List<Result>> observedTabResults;
    private final MutableLiveData<Boolean> isError;
    /**
     * Maps each result type to its results; when the config lists no result types, the single list
     * lives under the key "". It is a MediatorLiveData so that each repository load can be added
     * as a source.
     */
    private final MediatorLiveData<HashMap<String, List<Result>>> resultsByType;
    private final MutableLiveData<String> searchString;
    private final MutableLiveData<Integer> selectedTabIndex;
    private final MutableLiveData<Predicate<Result>> searchFilter;
    private final ConfigProviderResults configProvider;
    private final ResultRepository repository;
    /**
     * Gives the tab order: the value of selectedTabIndex picks resultTypes.get(index). An empty
     * list means there is one untyped list under "".
     */
    private List<String> resultTypes;
    private List<String> tabNames;

    static
    {
        companion = new ResultsOverviewViewModel.Companion(null);
    }

    public ResultsOverviewViewModel()
    {
        super(null, null, null, null, 15, null);
        ResultsOverviewViewModel resultsOverviewViewModel = this;
        Observer<List<Result>> observer = content -> updateHasContent(resultsOverviewViewModel, content);

        this.contentObserver = observer;
        this.resultsByType = new MediatorLiveData();
        this.searchFilter = new MediatorLiveData();
        this.selectedTabIndex = new MutableLiveData();
        this.searchString = new MutableLiveData();
        // Starts as false so the placeholder combinations have a value before the first load
        // reports.
        this.isError = new MutableLiveData((Object) Boolean.FALSE);
        this.resultTypes = CollectionsKt.emptyList();
        this.repository = new ResultRepository(null, 1, null);
        this.configProvider = new ConfigProviderResults();
        // Must run after repository and configProvider are assigned, because it reads the config
        // and calls loadResults.
        initialize(this.configProvider);
        // Stored because getSelectedTabResults builds a new combined LiveData on every call, so
        // removing the observer from a fresh instance would not detach it.
        this.observedTabResults = this.getSelectedTabResults();
        this.observedTabResults.observeForever(observer);
    }

    private static final void updateHasContent(ResultsOverviewViewModel this$0, List content) {
        this$0.hasError.setValue(!content.isEmpty());
    }

    /**
     * Checks in order: no connection with a null or empty list gives the no-internet text, then a
     * true hasData gives the unable-to-retrieve text, then the list decides between the
     * no-upcoming and no-latest texts unless a search is active. Null Booleans count as false.
     * Example: hasConnection true, hasData false, an empty list and searchQuery true give the
     * no-results-for-search text.
     */
    private static final int getPlaceholderTextRes(Boolean hasData, List results, Boolean searchQuery, Boolean hasConnection) {
        return hasConnection != null && !hasConnection && (results == null || results.isEmpty()) ? R.string.fragment_results_no_internet : (hasData != null && hasData ? R.string.placeholder_results_unable_to_retrieve_data : (results != null && !results.isEmpty() ? (searchQuery != null && searchQuery ? R.string.placeholder_result_no_results_found_for_search : R.string.placeholder_results_no_upcoming_results_found) : (searchQuery != null && searchQuery ? R.string.placeholder_result_no_results_found_for_search : R.string.placeholder_results_no_latest_results_found)));
    }

    public static final Map groupResultsByDate(ResultsOverviewViewModel this$0, List resultsList, Predicate filterFun) {
        // Each result is keyed by the month from getResultDate, so results without any date are
        // grouped under the current time's month.
        return (Map) StreamSupport.stream(resultsList).filter(filterFun).collect(Collectors.groupingBy(result -> this$0.getResultDate((Result) result)));
    }

    public static final List resultsForTab(ResultsOverviewViewModel this$0, HashMap resultsMap, Integer index) {
        // With no types, a null map yields a new empty list. With types, a null map throws
        // NullPointerException, and the index must be within resultTypes.
        return this$0.resultTypes.isEmpty() ? (resultsMap != null ? (List) resultsMap.get("") : new ArrayList()) : (List) Objects.requireNonNull(resultsMap).get(this$0.resultTypes.get(index));
    }

    // Returns true when the list of the selected tab holds results
    public static final Boolean isTabEmpty(ResultsOverviewViewModel this$0, Integer index, HashMap resultsMap) {
        // A null map gives false in both cases, and an absent key counts the same as an empty
        // list.
        boolean hasResults = true;

        if (this$0.resultTypes.isEmpty() && resultsMap != null) {
            Collection results = (Collection) resultsMap.get("");
            if (results == null || results.isEmpty()) {
                hasResults = false;
            }
        } else if (resultsMap != null) {
            Collection results = (Collection) resultsMap.get(this$0.resultTypes.get(index));
            if (results == null || results.isEmpty()) {
                hasResults = false;
            }
        } else {
            hasResults = false;
        }
        return hasResults;
    }

    public final DateTime getResultDate(Result result) {
        // Prefers the mutation date, then the test date, and treats null and empty strings alike.
        // When both are missing it falls back to the current date and time.
        return !(result.getMutationDate() == null) && result.getMutationDate().length() != 0 ? DateTimeUtil.getMonthFromString(result.getMutationDate()) : (!(result.getTestDate() == null) && result.getTestDate().length() != 0 ? DateTimeUtil.getMonthFromString(result.getTestDate()) : DateTimeUtil.getCurrentDateTime());
    }

    public static final PlaceholderType resolvePlaceholderType(Map results, Boolean hasError) {
        // Example: a non-empty map gives DONT_SHOW whatever the flag is. A null or empty map gives
        // NO_DATA when hasError is true, and NO_INTERNET when it is false or null.
        return (hasError != null && hasError) || results != null && !results.isEmpty() ? (results != null && !results.isEmpty() ? PlaceholderType.DONT_SHOW : PlaceholderType.NO_DATA) : PlaceholderType.NO_INTERNET;
    }

    private final void initialize(ConfigProviderResults configProvider) {
        this.tabNames = configProvider.getTabNames();
        // The index is set before loadResults because getSelectedTabType unboxes it through
        // requireNonNull.
        this.selectedTabIndex.setValue(0);
        // An accept-all filter lets getGroupedResults emit before any search is entered.
        this.searchFilter.setValue(result -> true);
        this.resetResultsByType();
        this.loadResults(this.getSelectedTabType(), false);
    }

    private static final void onResultsLoaded(ResultsOverviewViewModel this$0, String tag, Resource<List<Result>> result) {
        // The loading flag is true only while the resource status is LOADING.
        this$0.loadingFlag.setValue(result.status == Status.LOADING ? true : false);
        this$0.isError.setValue(result.hasError());
        // Only resources that carry data touch the map, so an error without data leaves the lists
        // already loaded in place.
        if (result.hasData()) {
            if (this$0.resultsByType.getValue() == null) {
                MediatorLiveData resultsLiveData = this$0.resultsByType;
                HashMap emptyResults = new HashMap();
                resultsLiveData.setValue(emptyResults);
            }

            this$0.updateItemCount((List)result.getData());
            HashMap results = (HashMap)this$0.resultsByType.getValue();
            if (results != null) {
                Object data = result.getData();
                Objects.requireNonNull(data);

                // Overwrites the list stored under the type passed to loadResults, which is "" for
                // untyped results.
                results.put(tag, data);
            }

            // Re-setting the same map instance is what notifies observers of resultsByType and
            // every LiveData combined from it.
            this$0.resultsByType.setValue(results);
        }
    }

    public static final boolean matchesQuery(ResultsOverviewViewModel this$0, CharSequence query, Result result) {
        // The long name and the mark are always searched. The other fields count only when the
        // config shows them on the list item. Example: the query "math" matches the long name
        // "Mathematics".
        boolean matches = this$0.containsIgnoreCase(result.getLongName(), query) || this$0.containsIgnoreCase(result.getMark(), query);

        if (matches)  {
            return true;
        }

        // The mutation date is matched in the string form the config produces for display, not in
        // its raw value.
        return (this$0.configProvider.isResultItemShowingProperty(ResultsSortField.SHORT_NAME) && this$0.containsIgnoreCase(result.getShortName(), query)) || (this$0.configProvider.isResultItemShowingProperty(ResultsSortField.COURSE_CODE) && this$0.containsIgnoreCase(result.getCourseCode(), query)) || (this$0.configProvider.isResultItemShowingProperty(ResultsSortField.MUTATION_DATE) && this$0.containsIgnoreCase(this$0.configProvider.getStringForShowingMutationDate(result.getMutationDate()), query) || (this$0.configProvider.isResultItemShowingProperty(ResultsSortField.TYPE) && this$0.containsIgnoreCase(result.getType(), query)));
    }

    private final void resetResultsByType() {
        this.resultTypes = configProvider.getResultTypes();

        HashMap<String, List<Result>> results;
        if (this.resultsByType.getValue() != null) {
            results = this.resultsByType.getValue();
        } else {
            results = new HashMap<>();
        }

        Objects.requireNonNull(results);

        // Clearing drops every loaded result, and each configured type gets a fresh empty list.
        results.clear();
        if (resultTypes.isEmpty()) {
            results.put("", new ArrayList<>());
        } else {
            for (String type : resultTypes) {
                results.put(type, new ArrayList<>());
            }
        }

        this.resultsByType.setValue(results);
    }

    private static final Boolean hasResults(ResultsOverviewViewModel this$0, HashMap resultsMap) {
        // With two or more types this returns true without looking at the lists.
        if (resultsMap == null) {
            return false;
        } else if (this$0.resultTypes.isEmpty()) {
            Collection results = (Collection)resultsMap.get("");
            return !(results == null || results.isEmpty());
        } else if (this$0.resultTypes.size() == 1) {
            Collection results = (Collection)resultsMap.get(this$0.resultTypes.get(0));
            return !(results == null || results.isEmpty());
        } else {
            return true;
        }
    }

    @Override
    public void onSplashFinished() {
        if (resultTypes.isEmpty()) {
            // The types are read again here because they can still be empty when the view model is
            // constructed.
            resetResultsByType();
        }
        loadResults(getSelectedTabType(), false);
    }

    public final void loadResults(String type, boolean forceRefresh) {
        ResultRepository repository = this.repository;
        if (repository != null) {
            ResultsOverviewViewModel resultsOverviewViewModel = this;
            // The callback captures the requested type, so the data is stored under that type even
            // if the tab changes before it arrives.
            this.resultsByType.addSource(repository.getResults(type, forceRefresh), result -> onResultsLoaded(resultsOverviewViewModel, type, result));
        }
    }

    public final void openResultDetail(Result result) {
        this.focusClearedEvent.sendNull();
        navigateToScreen(R.id.action_Results_to_ResultDetail, false, "result", result);
    }

    @Override
    public void resetPlaceHolder() {
        placeHolderFlag.setValue(true);
        // forceRefresh is true here, unlike the other loads.
        loadResults(getSelectedTabType(), true);
    }

    public final void setSearchQuery(CharSequence query) {
        searchString.setValue(query.toString());
        // Each query installs a new Predicate that captures it, which makes getGroupedResults
        // regroup the selected tab.
        searchFilter.setValue(result -> matchesQuery(this, query, result));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        observedTabResults.removeObserver(contentObserver);
    }

    @Override
    public void onIndexChanged(int index) {
        focusClearedEvent.sendNull();
        selectedTabIndex.setValue(index);
        // A load happens only when types exist. Otherwise the index is just stored and an error is
        // logged.
        if (!resultTypes.isEmpty()) {
            loadResults(resultTypes.get(index), false);
        } else {
            String message = className + "_onTabClicked() - resultTypes == null or empty";
            logging.logError(message, new IndexOutOfBoundsException());
        }
    }

    private final boolean containsIgnoreCase(String text, CharSequence query) {
        // A null text or a null query never matches. The comparison ignores case through Kotlin's
        // contains with ignoreCase set to true.
        return query != null && text != null && StringsKt.contains(text, query, true);
    }

    public final ConfigProviderResults getConfigProvider() {
        return configProvider;
    }

    public String getResultTitle(Result result, ConfigProviderResults configProvider) {
        return ResultTextUtils.formatResultText(this, result, configProvider);
    }

    public final LiveData<Integer> getPlaceholderTextResId() {
        // Builds a new combined LiveData on every call, so callers should keep the returned
        // instance rather than call again.
        return LiveDataCombineKt.combine4(
            isError,
            getSelectedTabResults(),
            getSearchActive(),
            appVisible,
            (hasData, results, searchQuery, hasConnection) -> getPlaceholderTextRes(hasData, results, searchQuery, hasConnection)
        );
    }

    public final LiveData<Map<DateTime, List<Result>>> getGroupedResults() {
        return LiveDataCombineKt.combine(getSelectedTabResults(), searchFilter, (results, filterFun) -> groupResultsByDate(this, results, filterFun));
    }

    public final List<String> getLocalizedTabNames() {
        return configProvider.getLocalizedTabNames();
    }

    public String getTabTitle(String type, ConfigProviderResults configProvider) {
        return ResultTextUtils.formatMarkText(this, type, configProvider);
    }

    public int getTabIndex(String type, ConfigProviderResults configProvider) {
        return ResultTextUtils.getMarkColor(this, type, configProvider);
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        // Works on the already filtered groups, so a search that removes every result yields an
        // empty map and a placeholder other than DONT_SHOW.
        return LiveDataCombineKt.combine(getGroupedResults(), appVisible, (results, hasError) -> resolvePlaceholderType(results, hasError));
    }

    public final String getResultInfoText(Result result, ResultInfoType type) {
        return configProvider.getStringForResultInfoType(result, type);
    }

    public final String getSelectedTabType() {
        String type;
        if (!resultTypes.isEmpty()) {
            // Requires selectedTabIndex to be set and within the range of resultTypes.
            type = resultTypes.get(Objects.requireNonNull(selectedTabIndex.getValue()));
        } else {
            type = "";
        }

        return type;
    }

    public final LiveData<List<Result>> getSelectedTabResults() {
        return LiveDataCombineKt.combine(this.resultsByType, this.selectedTabIndex, (resultsMap, index) -> resultsForTab(this, resultsMap, index));
    }

    public final LiveData<Boolean> getTabHasResults() {
        return LiveDataCombineKt.combine(this.selectedTabIndex, this.resultsByType, (index, resultsMap) -> isTabEmpty(this, index, resultsMap));
    }

    public final MutableLiveData<Integer> getSelectedTabIndex() {
        return this.selectedTabIndex;
    }

    public final String formatDate(DateTime date) {
        return DateTimeStringUtils.formatMonthAndYear(date);
    }

    public final List<String> getTabNames() {
        return this.tabNames;
    }

    public final LiveData<Boolean> getSearchActive() {
        // True only for a non-empty search string. Before the first query the string is null and
        // this maps to false.
        LiveData<Boolean> data = Transformations.map(this.searchString, searchText -> searchText != null && searchText.length() > 0);

        return data;
    }

    @Override
    public String formatText(int index, Result result, ConfigProviderResults configProvider) {
        return ResultTextUtils.getListItemSubtitle(this, index, result, configProvider);
    }

    public final LiveData<Boolean> getHasAnyResults() {
        ResultsOverviewViewModel resultsOverviewViewModel = this;
        LiveData<Boolean> data = Transformations.map(resultsByType, map -> ResultsOverviewViewModel.hasResults(resultsOverviewViewModel, map));

        return data;
    }

    /** The filter that lets every result through. */
    public static final boolean acceptAllResults(Result result) {
        return true;
    }

    public final boolean isMonthHeaderVisible() {
        return this.configProvider.shouldShowMonthHeaders();
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
