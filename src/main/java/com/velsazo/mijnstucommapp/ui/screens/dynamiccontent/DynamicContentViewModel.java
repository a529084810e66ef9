/*
 * Drives a dynamic-content screen. A fragment writes a module key to moduleKeyTrigger, and
 * onModuleKeyChanged picks a config provider and a ContentRepository2, then sets searchQuery to
 * the provider's root page id. The searchQuery observer runs updateSearch, which loads content
 * into the dynamicContentList mediator. onContentResource fills that list, restores the selection
 * and records connection errors. A change of list updates hasContent and hasMultipleItems. The
 * getters combine these values into header, placeholder and empty-state streams. A module key must
 * arrive before a non-empty query, because loading uses the repository that onModuleKeyChanged
 * creates.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import kotlin.collections.CollectionsKt;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDynamicContent;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderEducation;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.data.config.DefaultConfigProviderDynamicContent;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;

import carditem.DropdownGroup;
import carditem.DropdownLine;
import carditem.LineType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.repository.ContentRepository2;

import ui.state.Resource;

import kotlin.text.StringsKt;

import app.util.IntentUtils;
import app.util.ResourcesUtil;

public final class DynamicContentViewModel extends NavigationViewModel {
    public static final Companion companion = new Companion();
    public final MediatorLiveData<List<DynamicContent>> dynamicContentList;
    public final MediatorLiveData<DynamicContent> selectedContent;
    public final MediatorLiveData<DynamicContent> focusedContent;
    private final MutableLiveData<Boolean> hasMultipleItems;
    private final MutableLiveData<String> searchQuery;
    public final MutableLiveData<String> moduleKeyTrigger;
    /**
     * Carries the index of the selected entry in dynamicContentList as a one-off event.
     */
    private final SingleEventLiveData<Integer> selectedIndex;
    private final IntentUtils commonIntentsUtils;
    private ContentRepository2 repository;
    /**
     * Remembered root page id; updateQuery falls back to it when no query is given, and
     * updateSearch restores it when the query becomes null.
     */
    private String lastQuery;
    /**
     * Starts as ConfigProviderDynamicContent and is replaced on every module key change.
     */
    private MutableLiveData<DefaultConfigProviderDynamicContent> configProvider;
    private final MutableLiveData<Boolean> hasConnectionError;
    /**
     * The observers are kept in fields so onCleared can remove exactly the instances registered
     * with observeForever.
     */
    private final Observer<List<DynamicContent>> contentListObserver;
    private final Observer<String> moduleKeyObserver;
    private final Observer<String> searchQueryObserver;
    /**
     * Repository LiveData currently attached to dynamicContentList, kept so the next load can
     * detach it before attaching a new one.
     */
    private LiveData<?> contentSource;

    public DynamicContentViewModel(IntentUtils commonIntentsUtils) {
        super();
        this.commonIntentsUtils = commonIntentsUtils;
        this.dynamicContentList = new MediatorLiveData();
        this.selectedContent = new MediatorLiveData();
        this.focusedContent = new MediatorLiveData();
        this.hasMultipleItems = new MutableLiveData();
        this.searchQuery = new MutableLiveData();
        this.moduleKeyTrigger = new MutableLiveData();
        this.selectedIndex = new SingleEventLiveData();
        this.configProvider = new MutableLiveData();
        this.hasConnectionError = new MutableLiveData(false);
        this.contentListObserver = list -> onContentListChanged(this, list);
        this.moduleKeyObserver = moduleKey -> onModuleKeyChanged(this, moduleKey);
        this.searchQueryObserver = query -> onSearchQueryChanged(this, query);
        // Set before any module key arrives, so the provider is never empty.
        this.configProvider.setValue(new ConfigProviderDynamicContent());
        // observeForever has no lifecycle owner, so these registrations last until onCleared
        // removes them.
        this.searchQuery.observeForever(this.searchQueryObserver);
        this.moduleKeyTrigger.observeForever(this.moduleKeyObserver);
        this.dynamicContentList.observeForever(this.contentListObserver);
    }

    /**
     * Maps each DynamicContent, in order, to a DropdownGroup holding a single TITLE line with its
     * title; an empty list maps to an empty list.
     */
    private static final List dynamicContentListItems(List dynamicContent) {
        List result = new ArrayList();
        for (DynamicContent content : (List<DynamicContent>) dynamicContent) {
            List<DropdownLine> lines = new ArrayList();
            lines.add(new DropdownLine(content.getTitle(), LineType.TITLE));
            result.add(new DropdownGroup(lines));
        }

        return result;
    }

    /**
     * Checks in priority order. No content while the app is not visible gives the no-internet
     * text; otherwise a connection error gives the retrieval-failure text; otherwise the plain
     * empty text. A null visibility never counts as not visible.
     */
    private static final int emptyStateText(Boolean hasConnectionError, List content, Boolean isAppVisible) {
        if (isAppVisible != null && !isAppVisible && (content == null || content.isEmpty())) {
            return R.string.fragment_dynamic_content_no_internet;
        }

        if (hasConnectionError != null && hasConnectionError) {
            return R.string.fragment_dynamic_content_unable_to_retrieve_data;
        }

        return R.string.fragment_dynamic_content_empty_state_text;
    }

    /**
     * Returns the first entry's title, or an empty string for a null or empty list.
     */
    public static final String headerTitle(List contentList, String query) {
        if (contentList != null && !contentList.isEmpty()) {
            return ((DynamicContent) CollectionsKt.first(contentList)).getTitle();
        }

        return "";
    }

    /**
     * Only an exact, case-sensitive "education" selects ConfigProviderEducation; any other key,
     * null included, selects the default provider. The repository is rebuilt from that provider's
     * API service. updateQuery with a null query then sets searchQuery to the root page id, or to
     * the earlier lastQuery when the id is null.
     */
    private static final void onModuleKeyChanged(DynamicContentViewModel viewModel, String moduleKey) {
        viewModel.configProvider.setValue(Objects.equals(moduleKey, "education") ? new ConfigProviderEducation() : new ConfigProviderDynamicContent());
        DefaultConfigProviderDynamicContent provider = viewModel.configProvider.getValue();
        viewModel.repository = new ContentRepository2(provider != null ? provider.getApiServiceToUse() : null);
        viewModel.updateQuery(provider != null ? provider.getRootPageId() : null, null);
    }

    /**
     * The result depends only on the selectedDynamicContent captured by getSelectedPositionLive;
     * each focusedContent emission just recomputes it. It is -1 when absent and 0 when the list is
     * null.
     */
    private static final Integer selectedPosition(DynamicContentViewModel viewModel, DynamicContent selectedDynamicContent, DynamicContent selectedItem) {
        List contentList = viewModel.dynamicContentList.getValue();
        int position = contentList != null ? CollectionsKt.indexOf(contentList, selectedDynamicContent) : 0;
        return position;
    }

    /**
     * Empty while a search is active. Otherwise it scans bottom navigation items, then more-menu
     * items, for the first customer_dynamic_content item whose root page id equals the query, or
     * any education item. Keys are compared case-insensitively, and an education item matches
     * whatever the query. With no match the generic dynamic-content title is used.
     */
    public static final String headerSubtitle(String query, Boolean searchStatus) {
        if (Objects.equals(searchStatus, Boolean.TRUE)) {
            return "";
        }

        ArrayList menuItems = new ArrayList();
        menuItems.addAll(CollectionsKt.plus(new ConfigProviderMenuItems().getBottomNavigationItems(),
                new ConfigProviderMenuItems().getMoreMenuItems()));
        NavigationItem match = null;
        for (Object element : menuItems) {
            NavigationItem item = (NavigationItem) element;
            if ((StringsKt.equals(item.getModuleKey(), "customer_dynamic_content", true) && Objects.equals(query, item.getRootPageId()))
                    || StringsKt.equals(item.getModuleKey(), "education", true)) {
                match = item;
                break;
            }
        }

        if (match != null) {
            return match.getTitle();
        }

        return ResourcesUtil.getString(R.string.fragment_title_dynamic_content);
    }

    private final void loadDynamicContent(boolean forceRefresh) {
        this.loadingFlag.setValue(true);
        // Each call replaces the previous repository source in the mediator with a fresh one, and
        // every result from it is handled by onContentResource.
        if (this.contentSource != null) {
            this.dynamicContentList.removeSource(this.contentSource);
        }
        // The source is recorded before addSource runs, so the next call can remove it. This
        // dereferences repository, which onModuleKeyChanged must already have set.
        this.dynamicContentList.addSource(trackContentSource(this.repository.getContent(this.searchQuery.getValue(), forceRefresh)), res -> onContentResource(this, res));
    }

    /**
     * Returns the same instance it records, so the tracked source and the one added to the
     * mediator cannot differ.
     */
    private <S> LiveData<S> trackContentSource(LiveData<S> source) {
        this.contentSource = source;
        return source;
    }

    /**
     * The loading flag is true only for LOADING emissions. When data is present it replaces the
     * list and reselects an item.
     */
    private static final void onContentResource(DynamicContentViewModel viewModel, Resource res) {
        viewModel.loadingFlag.setValue(res.status == Status.LOADING);
        if (res.hasData()) {
            // setValue notifies the observeForever observer at once, so hasContent and
            // hasMultipleItems are updated before the selection below.
            viewModel.dynamicContentList.setValue((List) res.getData());
            List data = (List) res.getData();
            if (data != null && !data.isEmpty()) {
                // Keep the focused item selected when it is still present, otherwise fall back to the first one
                DynamicContent focused = viewModel.focusedContent.getValue();
                boolean containsFocused = false;
                for (Object item : data) {
                    if (Objects.equals(item, focused)) {
                        containsFocused = true;
                        break;
                    }
                }

                // Matching uses equals. For example, if the focused item equals the third new
                // entry, index 2 is selected again; if it is gone, index 0 is used.
                int index = containsFocused ? CollectionsKt.indexOf(data, focused) : 0;
                DynamicContent content = (DynamicContent) data.get(index);
                viewModel.selectedContent.setValue(content);
                viewModel.focusedContent.setValue(content);
            }
        }

        // The error flag changes only on RESPONSE, so LOADING emissions keep the previous error
        // state.
        if (res.status == Status.RESPONSE) {
            viewModel.hasConnectionError.setValue(res.hasError());
        }
    }

    /**
     * Null and empty lists both give hasContent false; hasMultipleItems needs at least two
     * entries.
     */
    private static final void onContentListChanged(DynamicContentViewModel viewModel, List content) {
        viewModel.hasContent.setValue(!(content == null || content.isEmpty()));
        viewModel.hasMultipleItems.setValue(content != null && content.size() > 1);
    }

    /**
     * A null query with a non-blank lastQuery writes lastQuery back into searchQuery; that
     * re-enters this method through the observer and then loads. For example, with lastQuery "42",
     * null leads to a load for "42".
     */
    private final void updateSearch(String query) {
        if (query == null && lastQuery != null && !StringsKt.isBlank(lastQuery)) {
            searchQuery.setValue(lastQuery);
            return;
        }

        // An empty query, or null with no remembered query, clears the selection without loading.
        if (query == null || query.length() == 0) {
            selectedContent.setValue(null);
        } else {
            loadDynamicContent$default(this, false, 1, null);
        }
    }

    /**
     * Setting focused and selected to the same item lets onContentResource keep it selected across
     * reloads.
     */
    private final void selectContent(DynamicContent content) {
        this.focusedContent.setValue(content);
        this.selectedContent.setValue(content);
    }

    public static final PlaceholderType placeholderType(DynamicContentViewModel viewModel, DynamicContent selectedDynamicContent, Boolean menuItem) {
        // No-internet is shown only when nothing is selected while the app is not visible. With a
        // selection no placeholder is shown whatever the visibility.
        return viewModel.isAppNotVisible() && selectedDynamicContent == null ? PlaceholderType.NO_INTERNET : (selectedDynamicContent == null ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW);
    }

    /**
     * Searches only the bottom navigation items, unlike headerSubtitle, matching the current query
     * against root page ids; otherwise it falls back to the generic icon.
     */
    public final int getNavigationIcon() {
        NavigationItem match = null;
        for (NavigationItem item : new ConfigProviderMenuItems().getBottomNavigationItems()) {
            if (StringsKt.equals(item.getModuleKey(), "customer_dynamic_content", true) && Objects.equals(searchQuery.getValue(), item.getRootPageId())) {
                match = item;
                break;
            }
        }

        return match != null ? match.getIcon() : R.drawable.ic_dynamic_content;
    }

    /**
     * The switch on hashCode is guarded by equals, so a different string with a colliding hash
     * keeps the default. Null, unknown and "page" types all give the chevron.
     */
    public final int getItemIcon(DynamicContentItem item) {
        String itemType = item != null ? item.getType() : null;
        int icon = R.drawable.ic_chevron_right;
        if (itemType != null) {
            String type = item.getType();
            switch (type.hashCode()) {
                case -1147692044:
                    if (type.equals("address")) {
                        icon = R.drawable.ic_navigation;
                    }
                    break;
                case -1081572750:
                    if (type.equals("mailto")) {
                        icon = R.drawable.ic_mail;
                    }
                    break;
                case 116079:
                    if (type.equals("url")) {
                        icon = R.drawable.ic_website;
                    }
                    break;
                case 3433103:
                    if (type.equals("page")) {
                        icon = R.drawable.ic_chevron_right;
                    }
                    break;
                case 106642798:
                    if (type.equals("phone")) {
                        icon = R.drawable.ic_phone;
                    }
                    break;
                case 1972580991:
                    if (type.equals("whatsapp_button")) {
                        icon = R.drawable.ic_whatsapp;
                    }
                    break;
                default:
                    break;
            }
        }

        return icon;
    }

    /**
     * Gives -1 when the item is absent and 0 when there is no list yet.
     */
    public final void updateSelectedIndex(DynamicContent selectedDynamicContent) {
        List contentList = this.dynamicContentList.getValue();
        int index = contentList != null ? CollectionsKt.indexOf(contentList, selectedDynamicContent) : 0;
        this.selectedIndex.setValue(index);
    }

    /**
     * A null item or type is logged and ignored. "address" and "phone" use the item's content,
     * while the other types use its link. Unknown types do nothing.
     */
    public final void onDynamicContentItemClicked(DynamicContentItem dynamicItem) {
        if ((dynamicItem != null ? dynamicItem.getType() : null) == null) {
            String message = className + "_onDynamicContentItemClicked - item or item.getType == null";
            logging.logError(message, new NullPointerException());
            return;
        }

        String type = dynamicItem.getType();
        switch (type.hashCode()) {
            case -1147692044:
                if (type.equals("address")) {
                    this.commonIntentsUtils.showAddressOnMap(dynamicItem.getContent());
                }
                break;
            case -1081572750:
                if (type.equals("mailto")) {
                    this.commonIntentsUtils.sendEmail(dynamicItem.getLink());
                }
                break;
            case 116079:
                if (type.equals("url")) {
                    this.commonIntentsUtils.openWebsiteInCustomTab(dynamicItem.getLink());
                }
                break;
            case 3433103:
                if (type.equals("page")) {
                    try {
                        // The link is passed as the child page id; a NumberFormatException from
                        // navigation is logged instead of propagating.
                        this.navigateToScreen(R.id.action_CustomerDynamicContent_child, false, "dynamic_content_page_id", dynamicItem.getLink());
                    } catch (NumberFormatException e) {
                        String message = className + "_onDynamicContentItemClicked: Unable to parse string to Integer. item.getLink ="
                                + dynamicItem.getLink();
                        logging.logError(message, new IllegalStateException(message));
                    }
                }
                break;
            case 106642798:
                if (type.equals("phone")) {
                    this.commonIntentsUtils.openPhoneDialer(dynamicItem.getContent());
                }
                break;
            case 1972580991:
                if (type.equals("whatsapp_button")) {
                    this.commonIntentsUtils.openWebsiteInExternalBrowser2(dynamicItem.getLink());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes forceRefresh true to the repository, unlike query-driven and reconnect loads, which
     * pass false.
     */
    @Override
    public void resetPlaceHolder() {
        this.refreshing.setValue(true);
        this.loadDynamicContent(true);
    }

    /**
     * A non-null lastQuery is stored; a null query falls back to the stored value. For example,
     * updateQuery("12", null) stores "12" and sets searchQuery to "12", while updateQuery(null,
     * "abc") sets "abc" and keeps the old lastQuery.
     */
    public final void updateQuery(String lastQuery, String query) {
        if (lastQuery != null) {
            this.lastQuery = lastQuery;
        }

        this.searchQuery.setValue(query == null ? this.lastQuery : query);
    }

    @Override
    protected void onCleared() {
        // Removes the same observer instances registered in the constructor.
        this.searchQuery.removeObserver(this.searchQueryObserver);
        this.moduleKeyTrigger.removeObserver(this.moduleKeyObserver);
        this.dynamicContentList.removeObserver(this.contentListObserver);
    }

    /**
     * A subheading never gets a divider. Only the first content's items are checked: an item
     * followed directly by an image gets none. The last item, an unknown item or a missing list
     * gets a divider. For example, with items text then image, text gives false and image gives
     * true.
     */
    public final boolean shouldShowDivider(DynamicContentItem dynamicContentItem) {
        if (Objects.equals(dynamicContentItem.getType(), "subheading")) {
            return false;
        }

        List<DynamicContent> contentList = this.dynamicContentList.getValue();
        if (contentList != null && !contentList.isEmpty()) {
            List<DynamicContentItem> items = ((DynamicContent) CollectionsKt.first(contentList)).getItems();
            if (items != null && !items.isEmpty() && items.contains(dynamicContentItem)) {
                int nextIndex = items.indexOf(dynamicContentItem) + 1;
                if (items.size() > nextIndex) {
                    return !Objects.equals(items.get(nextIndex).getType(), "image");
                }
            }
        }

        return true;
    }

    /**
     * Each call builds a new combined LiveData from selectedContent and appVisible.
     */
    public final LiveData<PlaceholderType> getPlaceholderLiveData() {
        return LiveDataCombineKt.combine(this.selectedContent, this.appVisible, (content, visible) -> placeholderType(this, content, visible));
    }

    /**
     * True only when the query differs from lastQuery and hasMultipleItems is exactly FALSE; null
     * does not count. For example, lastQuery "12" with query "12" gives false.
     */
    public static final Boolean searchStatus(DynamicContentViewModel viewModel, String query, Boolean hasMultipleItems) {
        return !Objects.equals(viewModel.lastQuery, query) && Objects.equals(hasMultipleItems, Boolean.FALSE);
    }

    private static final void onSearchQueryChanged(DynamicContentViewModel viewModel, String query) {
        viewModel.updateSearch(query);
    }

    /**
     * Bit 0 of mask selects the default forceRefresh false; every caller shown passes mask 1.
     */
    static void loadDynamicContent$default(DynamicContentViewModel viewModel, boolean forceRefresh, int mask, Object unused) {
        if ((mask & 1) != 0) {
            forceRefresh = false;
        }

        viewModel.loadDynamicContent(forceRefresh);
    }

    /**
     * Each call creates a new mapped LiveData over dynamicContentList.
     */
    public final LiveData<List<DropdownGroup>> getDynamicContentListItems() {
        LiveData items = Transformations.map(this.dynamicContentList, list -> dynamicContentListItems(list));
        return items;
    }

    /**
     * The position is computed for the argument given here, re-evaluated whenever focusedContent
     * emits.
     */
    public final LiveData<Integer> getSelectedPositionLive(DynamicContent selectedDynamicContent) {
        LiveData position = Transformations.map(this.focusedContent, selectedItem -> selectedPosition(this, selectedDynamicContent, selectedItem));
        return position;
    }

    public final LiveData<Integer> getEmptyStateTextLive() {
        return LiveDataCombineKt.combine3(this.hasConnectionError, this.dynamicContentList, this.appVisible,
                (connectionError, content, visible) -> emptyStateText(connectionError, content, visible));
    }

    public final SingleEventLiveData<Integer> getSelectedIndexLive() {
        return this.selectedIndex;
    }

    public final LiveData<Boolean> getHasMultipleItemsLive() {
        return this.hasMultipleItems;
    }

    public final LiveData<Boolean> getSearchStatusLive() {
        // The subtitle below depends on this status, so a change to the query or hasMultipleItems
        // flows through both.
        return LiveDataCombineKt.combine(this.searchQuery, this.getHasMultipleItemsLive(), (query, multiple) -> searchStatus(this, query, multiple));
    }

    public final LiveData<String> getHeaderTitle() {
        return LiveDataCombineKt.combine(this.dynamicContentList, this.searchQuery, (list, query) -> headerTitle(list, query));
    }

    public final LiveData<String> getHeaderSubtitle() {
        return LiveDataCombineKt.combine(this.searchQuery, this.getSearchStatusLive(), (query, status) -> headerSubtitle(query, status));
    }

    /**
     * Case-insensitive, unlike the exact "subheading" check in shouldShowDivider.
     */
    public final boolean isHeading(DynamicContentItem dynamicContentItem) {
        return StringsKt.equals(dynamicContentItem.getType(), "heading", true);
    }

    /**
     * Reloads the current query without forcing a refresh.
     */
    @Override
    public void onInternetRestored() {
        loadDynamicContent$default(this, false, 1, null);
    }

    public final void selectDynamicContent(DynamicContent dynamicContent) {
        selectContent(dynamicContent);
    }

    /**
     * Unlike updateSelectedIndex, this emits null rather than 0 when there is no list yet.
     */
    public final void updateSelectedIndexOf(DynamicContent dynamicContent) {
        List<DynamicContent> contentList = this.dynamicContentList.getValue();
        this.selectedIndex.setValue(contentList != null ? Integer.valueOf(contentList.indexOf(dynamicContent)) : null);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
