/*
 * Shows the paged events list from EventsViewModel, with swipe refresh and a progress bar tinted
 * with the view model's icon colour. onViewCreated creates the adapter first, then wires the
 * layout listener, styling and the events observer; submitEvents and the layout listener do
 * nothing while the adapter is null. Each list emission from the view model goes to the adapter's
 * addEvents, and the list's measured height is forwarded to the adapter as its container height
 * after every layout.
 */
package com.velsazo.mijnstucommapp.ui.screens.events.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.ui.BaseAdapter;
import app.ui.BaseBindingFragment;
import app.util.UiUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;

import events.EventsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.EventsOverviewBinding;

public final class EventsOverviewFragment extends BaseBindingFragment<EventsOverviewBinding, EventsViewModel> {
    private EventsAdapter eventsAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public EventsOverviewFragment() {
    }

    private final void submitEvents(List<Event> events) {
        // Null or empty emissions are ignored, so an empty list never reaches the adapter.
        if (events != null && !events.isEmpty()) {
            EventsAdapter adapter = this.eventsAdapter;
            if (adapter != null) {
                adapter.addEvents(events);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made each time the view is created; submitEvents and the layout
        // listener read this field.
        this.eventsAdapter = new EventsAdapter(this.viewModel);
        this.binding.list.setAdapter(this.eventsAdapter);
        this.observeLayoutChanges();
        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
        ProgressBar progressBar = this.binding.pbEventsOverview;
        UiUtils.setProgressBarColor(progressBar, this.viewModel.getIconColor());
        this.observeEvents();
    }

    private final void observeLayoutChanges() {
        this.binding.list.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onListLayoutChanged(this,
                        view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private static void onListLayoutChanged(EventsOverviewFragment fragment, View view, int left, int top, int right,
            int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BaseAdapter adapter = fragment.eventsAdapter;
        if (adapter != null) {
            // Reports the list's measured height after each layout pass, so the adapter follows
            // size changes.
            adapter.setContainerHeight(view.getMeasuredHeight());
        }
    }

    private final void observeEvents() {
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not get duplicate observers.
        this.viewModel.getEvents().observe(this.getViewLifecycleOwner(), events -> onEventsChanged(this, events));
    }

    private static void onEventsChanged(EventsOverviewFragment fragment, ArrayList events) {
        fragment.submitEvents(events);
    }

    @Override
    protected void onRefresh() {
        // Refresh only scrolls back to the first item; no reload is started here.
        this.binding.list.smoothScrollToPosition(0);
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.events_overview_fragment;
    }
}
