/*
 * Pages event data from EventRepository into one MediatorLiveData list and derives UI state from
 * it. loadEvents registers each repository LiveData as a source of eventsLiveData. onEventsResult
 * updates the loading and error flags and passes data to appendEvents, which either replaces the
 * list or appends to it, and marks the end when a page is short. The allLoaded and loading
 * booleans stop loadMore from asking for another page while one is pending or after the last page.
 * Empty-state text and placeholder type are recomputed by combining the list with the error and
 * app-visibility LiveData.
 */
package com.velsazo.mijnstucommapp.ui.screens.events;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.repository.EventRepository;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;
import app.util.IntentUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderEvents;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.event.Event;

import java.util.ArrayList;
import java.util.List;

import ui.state.Resource;

public final class EventsViewModel extends NavigationViewModel {
    public static final Companion Companion = new Companion();

    private final EventRepository eventsRepository;
    private final ConfigProviderEvents configProvider;

    private final MediatorLiveData<ArrayList<Event>> eventsLiveData;
    private final LiveData<ArrayList<Event>> events;

    private final SingleEventLiveData<Event> eventClicks = new SingleEventLiveData<>();
    private final IntentUtils intentsUtils;

    private final MutableLiveData<Boolean> errorState;

    private final Observer<ArrayList<Event>> eventsObserver;
    private boolean allLoaded;
    private boolean loading;

    public EventsViewModel(IntentUtils commonIntentsUtils) {
        super();
        this.intentsUtils = commonIntentsUtils;
        this.eventsLiveData = new MediatorLiveData<>();
        this.events = this.eventsLiveData;
        this.eventsRepository = new EventRepository();
        this.configProvider = new ConfigProviderEvents();
        // The observer is kept in a field so that onCleared can remove this exact instance.
        this.eventsObserver = list -> onEventsChanged(this, list);
        this.errorState = new MutableLiveData<>(Boolean.FALSE);
        // The first page is requested as soon as the view model is built, without append and
        // without forcing a reload.
        this.loadEvents(false, false);
        // observeForever is used because a ViewModel has no lifecycle owner, so the observer stays
        // attached until onCleared removes it.
        this.events.observeForever(this.eventsObserver);
    }

    /**
     * Checks run in priority order: no internet when the app is not visible and the list is null
     * or empty, then the error text, then the generic empty text. For example, with appVisible
     * false but two events listed, the first check fails and the result depends only on
     * errorState. Null Boolean inputs count as unset.
     */
    private static int emptyStateText(Boolean errorState, List events, Boolean appVisible) {
        if (appVisible != null && !appVisible && (events == null || events.isEmpty())) {
            return R.string.fragment_events_no_internet;
        }
        if (errorState != null && errorState) {
            return R.string.fragment_events_unable_to_retrieve_data;
        }
        return R.string.fragment_events_empty_state_text;
    }

    /**
     * The loading flag is raised before the source is added. Each call adds a new repository
     * LiveData as a source. append decides whether results extend the list, and forceReload is
     * passed through to the repository.
     */
    private final void loadEvents(boolean append, boolean forceReload) {
        this.loadingFlag.setValue(Boolean.TRUE);
        this.eventsLiveData.addSource(this.eventsRepository.getEvents(append, forceReload),
                call -> onEventsResult(this, append, call));
    }

    /**
     * The loading flag stays true only while the status is LOADING. Data takes precedence over an
     * error. The loading guard is released in appendEvents when data arrives, or here on error.
     * errorState is rewritten on every emission.
     */
    private static void onEventsResult(EventsViewModel viewModel, boolean append, Resource call) {
        viewModel.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.hasData()) {
            viewModel.appendEvents(append, call);
        } else if (call.hasError()) {
            viewModel.loading = false;
        }

        viewModel.errorState.setValue(call.hasError());
    }

    private final void appendEvents(boolean append, Resource<ArrayList<Event>> call) {
        // A page with fewer than 10 events is the last one
        if (call.getData().size() < 10) {
            this.allLoaded = true;
        }

        // Example: appending a 4-event page to 10 shown events grows the same list to 14 and sets
        // it again so observers fire, and allLoaded becomes true because 4 < 10. Without append,
        // or when there is no value yet, the page replaces the list.
        if (this.eventsLiveData.getValue() != null && append) {
            ArrayList<Event> current = this.eventsLiveData.getValue();
            if (current != null) {
                current.addAll(call.getData());
            }

            if (current != null) {
                this.eventsLiveData.setValue(current);
            }
        } else {
            this.eventsLiveData.setValue(call.getData());
        }

        this.loading = false;
    }

    /**
     * Returns NO_INTERNET when the app is not visible and the list is null or empty, DONT_SHOW
     * whenever events exist, and NO_DATA otherwise. Visibility comes from isAppNotVisible.
     */
    private static PlaceholderType computePlaceholderType(EventsViewModel viewModel, ArrayList events, Boolean appVisible) {
        return viewModel.isAppNotVisible() && (events == null || events.isEmpty()) ? PlaceholderType.NO_INTERNET : (events != null && !events.isEmpty() ? PlaceholderType.DONT_SHOW : PlaceholderType.NO_DATA);
    }

    public final int getHeaderTextColor2() {
        // Dark mode always uses grayb9. Otherwise a configured toolbar text colour equal to -1
        // selects black, and any other value selects white.
        return this.isDarkMode() ? R.color.grayb9 : (this.colorsConfig.getToolbarTextColor() == -1 ? R.color.black : R.color.white);
    }

    public final void openEventImage(Event event) {
        CharSequence imageUrl = event.getImageUrl();
        // Navigates only when the URL is non-null and non-empty, and passes it under the
        // "image_url" argument.
        if (imageUrl != null && imageUrl.length() != 0) {
            this.navigateToScreen(R.id.action_EventCalendarDetail_to_FullscreenImage, false, "image_url", event.getImageUrl());
        }
    }

    public final void loadMore() {
        // Ignored after the last page and while a page request is still pending; loading is set
        // before the request so repeated scroll callbacks cannot queue duplicates.
        if (!this.allLoaded && !this.loading) {
            this.loading = true;
            this.loadEvents(true, false);
        }
    }

    @Override
    public void onSplashFinished() {
        // Clears the end marker and reloads the first page, which replaces the list instead of
        // appending.
        this.allLoaded = false;
        this.loadEvents(false, false);
    }

    @Override
    public void resetPlaceHolder() {
        // Like onSplashFinished, but forces the repository to reload and raises the placeholder
        // flag first.
        this.placeHolderFlag.setValue(Boolean.TRUE);
        this.allLoaded = false;
        this.loadEvents(false, true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.eventsLiveData.removeObserver(this.eventsObserver);
    }

    public static PlaceholderType placeholderTypeOf(EventsViewModel viewModel, ArrayList events, Boolean appVisible) {
        return computePlaceholderType(viewModel, events, appVisible);
    }

    private static void onEventsChanged(EventsViewModel viewModel, ArrayList content) {
        // Runs on every list emission from the forever observer and sets hasError to true exactly
        // when the list is non-empty.
        viewModel.hasError.setValue(!content.isEmpty());
    }

    public final LiveData<Integer> getEmptyStateText() {
        // Combines error state, list and visibility, and maps each combination through
        // emptyStateText into a string resource id.
        return LiveDataCombineKt.combine3(this.errorState, this.events, this.appVisible,
                (errorState, events, appVisible) -> emptyStateText(errorState, events, appVisible));
    }

    public final LiveData<ArrayList<Event>> getEvents() {
        return this.events;
    }

    public final int getHeaderGradientRes() {
        return this.colorsConfig.isToolbarTextColorBlack() ? R.drawable.header_gradient_white : R.drawable.header_gradient_black;
    }

    public final SingleEventLiveData<Event> getEventClicks() {
        return this.eventClicks;
    }

    public final void openEventDetail(Event event) {
        this.navigateToScreen(R.id.action_EventCalendar_to_EventsDetail, false, "events", event);
    }

    public final void shareEvent(Event event) {
        IntentUtils intentUtils = this.intentsUtils;
        String title = event.getTitle();
        String description = event.getDescription();
        // A null description is sent as an empty string; the title is passed as is.
        intentUtils.shareText(title, description == null ? "" : description);
    }

    public final boolean shouldHideDetailImage() {
        return this.configProvider.shouldHideEventDetailImage();
    }

    public final boolean shouldHideOverviewImages() {
        return this.configProvider.shouldHideEventsOverviewImages();
    }

    /**
     * The image is hidden when detail images are configured off or the URL is null or empty. It is
     * shown only when neither holds.
     */
    public final boolean shouldHideEventImage(Event event) {
        if (!this.shouldHideDetailImage()) {
            CharSequence imageUrl = event.getImageUrl();
            if (imageUrl != null && imageUrl.length() != 0) {
                return false;
            }
        }

        return true;
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        // Same combination pattern as getEmptyStateText, with computePlaceholderType as the
        // mapping.
        return LiveDataCombineKt.combine(this.eventsLiveData, this.appVisible,
                (events, appVisible) -> placeholderTypeOf(this, events, appVisible));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
