/*
 * Drives room search for the overview screen. Text of two or more characters triggers a repository
 * search whose results are mirrored into the rooms mediator, replacing any earlier search source;
 * shorter text clears the source and the list. From rooms, the search text, the app-visibility
 * flag and an internet or error flag, it derives an empty flag, a placeholder type and the string
 * id of the empty-state message. Selecting a room clears focus and navigates to the detail screen
 * with the room stored under ROOM_AVAILABILITY.
 */
package com.velsazo.mijnstucommapp.ui.screens.room_availability.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;

import app.repository.RoomRepository;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import roomavailability.RoomAvailabilityCombiner;

import ui.state.Resource;

public final class RoomAvailabilityOverviewViewModel extends NavigationViewModel {
    public static final RoomAvailabilityOverviewViewModel.Companion Companion = new RoomAvailabilityOverviewViewModel.Companion((DefaultConstructorMarker) null);
    /**
     * Starts as an empty list. After that it holds only data published by the current search
     * source, or an empty list set when the input is short.
     */
    public final MediatorLiveData<List<RoomNameAndId>> rooms = new MediatorLiveData<>();
    /**
     * String resource id that getEmptyStateMessage falls back to when no higher-priority case
     * applies.
     */
    public final MutableLiveData<Integer> emptyStateText = new MediatorLiveData<>();
    /**
     * Latest accepted search text; it is set only for input of two or more characters.
     */
    private final SingleEventLiveData<String> searchString = new SingleEventLiveData<>();
    private final Lazy repository$delegate = LazyKt.lazy(RepositoryProvider.INSTANCE);
    private final Observer<List<RoomNameAndId>> roomsObserver;
    private final MutableLiveData<Boolean> hasInternet;
    /**
     * The repository LiveData currently attached to rooms, or null. It is kept so that the next
     * search or a short input can detach it.
     */
    private LiveData<?> searchSource;

    public RoomAvailabilityOverviewViewModel() {
        super(null, null, null, null, 15, null);
        RoomAvailabilityOverviewViewModel model = this;
        // Permanent observer on rooms; it is removed in onCleared.
        this.roomsObserver = content -> updateEmptyState(model, content);
        this.hasInternet = new MutableLiveData<>(Boolean.FALSE);

        // Seeding an empty list means rooms is never unset, so derived values such as getIsEmpty
        // have a value before any search.
        this.rooms.setValue(new ArrayList<>());
        this.setEmptyStateText(true);
        this.rooms.observeForever(this.roomsObserver);
    }

    private RoomRepository getRepository() {
        Lazy repositoryLazy = this.repository$delegate;
        return (RoomRepository) repositoryLazy.getValue();
    }

    private static void updateEmptyState(RoomAvailabilityOverviewViewModel this$0, List content) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(content, "content");
        // hasError is set to true when the list has rooms and false when it is empty.
        this$0.hasError.setValue(!content.isEmpty());
    }

    /**
     * Each search replaces the previous repository result as the source of rooms.
     */
    private void search(String text) {
        MediatorLiveData<List<RoomNameAndId>> roomsData = this.rooms;
        RoomRepository repository = this.getRepository();
        RoomAvailabilityOverviewViewModel model = this;
        clearSearchSource();
        roomsData.addSource(trackSearchSource(repository.searchRooms(text)),
                result -> handleRoomsResult(model, result));
    }

    /**
     * Records the source before it is added, so clearSearchSource can later remove exactly this
     * one.
     */
    private <T> LiveData<T> trackSearchSource(LiveData<T> source) {
        this.searchSource = source;
        return source;
    }

    private void clearSearchSource() {
        if (this.searchSource != null) {
            this.rooms.removeSource(this.searchSource);
            this.searchSource = null;
        }
    }

    private static void handleRoomsResult(RoomAvailabilityOverviewViewModel viewModel, Resource call) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(call, "call");
        // Loading tracks only the latest result, and a result without data leaves rooms as it was.
        // hasInternet receives call.hasError(), which getEmptyStateMessage reads as its hasError
        // input.
        viewModel.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.hasData()) {
            viewModel.updateItemCount((List) call.getData());
            ((MutableLiveData) viewModel.rooms).setValue(call.getData());
        }

        viewModel.hasInternet.setValue(call.hasError());
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        // Recombines whenever rooms or appVisible changes; computePlaceholderType holds the rule.
        return LiveDataCombineKt.combine(this.rooms, this.appVisible, new RoomAvailabilityCombiner(this));
    }

    private void setEmptyStateText(boolean isTextEmpty) {
        this.emptyStateText.setValue(isTextEmpty ? R.string.room_availability_empty_state : R.string.room_availability_no_search_result);
    }

    public final LiveData<Boolean> getIsEmpty() {
        LiveData isEmpty = Transformations.map(this.rooms, items -> isListEmpty(items));
        Intrinsics.checkNotNullExpressionValue(isEmpty, "map(rooms) { items: List\u2026dId> -> items.isEmpty() }");
        return isEmpty;
    }

    public final LiveData<Boolean> getIsSearchEmpty() {
        // True when the last accepted search text is null or empty.
        LiveData isSearchEmpty = Transformations.map(this.searchString, searchText -> !hasSearchText(searchText));
        Intrinsics.checkNotNullExpressionValue(isSearchEmpty, "map(searchString) { sear\u2026rchText.isNullOrEmpty() }");
        return isSearchEmpty;
    }

    public final LiveData<Integer> getEmptyStateMessage() {
        return LiveDataCombineKt.combine4(this.hasInternet,
                this.emptyStateText,
                this.rooms,
                this.appVisible,
                (hasError, textId, items, appVisible) -> computeEmptyStateMessage(hasError, textId, items, appVisible));
    }

    /**
     * Example: typing "a" detaches any running search, empties rooms and selects
     * room_availability_empty_state. Typing "ab" stores the text and starts a search.
     */
    public final void onSearchTextChanged(CharSequence searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        if (searchText.length() >= 2) {
            this.searchString.setValue(searchText.toString());
            this.search(searchText.toString());
        } else {
            clearSearchSource();
            this.rooms.setValue(new ArrayList<>());
            this.setEmptyStateText(searchText.length() <= 2);
        }

    }

    public final void navigateToDetails(RoomNameAndId roomNameAndId) {
        Intrinsics.checkNotNullParameter(roomNameAndId, "roomNameAndId");
        this.focusClearedEvent.sendNull();
        this.navigateToScreen(R.id.action_Locations_to_LocationsDetail, false, "ROOM_AVAILABILITY", roomNameAndId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Detaches the forever observer added in the constructor.
        this.rooms.removeObserver(this.roomsObserver);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Public forwarder to computePlaceholderType.
     */
    public static PlaceholderType placeholderTypeFor(RoomAvailabilityOverviewViewModel model, List items, Boolean unused) {
        return computePlaceholderType(model, items, unused);
    }

    /**
     * Gives NO_INTERNET when the app is not visible and there are no rooms, NO_DATA when there are
     * no rooms otherwise, and DONT_SHOW when rooms exist. The Boolean argument is not read.
     * Example: a visible app with an empty list gives NO_DATA.
     */
    private static PlaceholderType computePlaceholderType(RoomAvailabilityOverviewViewModel viewModel, List items, Boolean unused) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        return viewModel.isAppNotVisible() && (items == null || items.isEmpty()) ? PlaceholderType.NO_INTERNET : ((items == null || items.isEmpty()) ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW);
    }

    private static Boolean hasSearchText(String searchText) {
        return !(searchText == null || searchText.length() == 0);
    }

    private static Boolean isListEmpty(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return items.isEmpty();
    }

    /**
     * Chooses the message in priority order. Not visible with no rooms gives the no-internet text;
     * otherwise a true hasError gives the unable-to-retrieve text; otherwise the stored textId is
     * used; and only if that is null, the no-search-result text. appVisible must be non-null, or
     * the check throws.
     */
    private static int computeEmptyStateMessage(Boolean hasError, Integer textId, List items, Boolean appVisible) {
        Intrinsics.checkNotNull(appVisible);
        int messageId;
        if (!appVisible && (items == null || items.isEmpty())) {
            messageId = R.string.room_availability_empty_state_no_internet;
        } else {
            if (hasError != null && hasError) {
                return R.string.room_availability_unable_to_retrieve_data;
            }
            if (textId != null) {
                return textId;
            }
            messageId = R.string.room_availability_no_search_result;
        }

        return messageId;
    }
}
