/*
 * Shows timetable cards in a RecyclerView that acts like a pager. getItemCount is fixed at 2000
 * and onAttachedToRecyclerView scrolls to position 1000, so the user can swipe both ways from the
 * middle. A PagerSnapHelper snaps to one card at a time. The scroll listener reports the snapped
 * position to the view model when scrolling stops, arrow keys set a navigation target on the view
 * model, and navigateCard scrolls one card forward or back. Events per position come from
 * setTimetableEvents and are bound in onBindViewHolder, which also asks the view model to load
 * events for that position. onAttachedToRecyclerView must run before navigateCard or the scroll
 * listener can read layoutManager.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import app.databinding.TimetableOverviewBinding;

import timetable.CardDirection;
import timetable.TimetableDayViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that shows one card of timetable events per position.
 * @property viewModel the [TimetableOverviewViewModel] that loads the events and receives navigation.
 * @property lifecycleOwner lifecycle owner handed to each [TimetableDayViewHolder].
 */
public final class TimetableOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Loads events for each bound position and is set on each inflated binding. Receives
     * navigation targets from the key handler and snapped positions from the scroll listener.
     */
    private final TimetableOverviewViewModel viewModel;

    /**
     * Lifecycle owner passed on to every [TimetableDayViewHolder].
     */
    private final LifecycleOwner lifecycleOwner;

    /**
     * Keyed by adapter position. A position with no entry binds null.
     */
    private final Map<Integer, List<TimetableEvent>> timetableEvents;
    /**
     * Taken from the RecyclerView on attach. If the RecyclerView has no layout manager at that
     * moment, this stays null and later reads throw through Intrinsics.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created on attach. While it is null, navigateCard and the scroll listener skip their snap
     * logic.
     */
    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;

    public TimetableOverviewAdapter(TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        // Used as the prefix of the error message built in the scroll listener.
        this.tag = TimetableOverviewAdapter.class.getSimpleName();

        // Events per adapter position; filled by setTimetableEvents and read in onBindViewHolder.
        this.timetableEvents = new HashMap<>();
    }

    public static final TimetableOverviewAdapter.Companion companion = new TimetableOverviewAdapter.Companion(null);
    private final String tag;

    /**
     * Left arrow key -> previous card.
     * Right arrow key -> next card.
     */
    private static final boolean handleKeyEvent(TimetableOverviewAdapter adapter, View view, int keyCode, KeyEvent event) {
        // The key listener reports both key down and key up of an arrow; only key down sets a
        // navigation target.
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Left and right return true on both key down and key up, so the RecyclerView consumes the
        // whole key press. Every other key returns false, which leaves it to default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    adapter.viewModel.setNavigationTarget(CardDirection.PREVIOUS_CARD);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    adapter.viewModel.setNavigationTarget(CardDirection.NEXT_CARD);
                }
                return true;
            default:
                return false;
        }

    }

    /**
     * Scrolls one card from the currently snapped card, staying inside 0..getItemCount()-1. For
     * example, snapped at 1000 with NEXT_CARD it scrolls to 1001; at 1999 NEXT_CARD does nothing;
     * at 0 PREVIOUS_CARD does nothing. It does nothing when there is no snap helper or no snapped
     * view.
     */
    public final void navigateCard(CardDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");

        PagerSnapHelper snap = snapHelper;
        if (snap != null) {
            RecyclerView.LayoutManager manager = layoutManager;
            // throwUninitializedPropertyAccessException throws, so the null assignment after it is
            // never reached.
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                manager = null;
            }

            View snappedOn = snap.findSnapView(manager);
            if (snappedOn != null) {
                RecyclerView.LayoutManager manager2 = layoutManager;
                if (manager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    manager2 = null;
                }

                // Adapter position of the card the snap helper currently rests on.
                int position = manager2.getPosition(snappedOn);
                switch (direction) {
                    case NEXT_CARD:
                        if (position < getItemCount() - 1) {
                            RecyclerView recycler = recyclerView;
                            if (recycler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                recycler = null;
                            }

                            recycler.smoothScrollToPosition(position + 1);
                        }
                        return;
                    case PREVIOUS_CARD:
                        if (position > 0) {
                            RecyclerView recycler = recyclerView;
                            if (recycler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                recycler = null;
                            }

                            recycler.smoothScrollToPosition(position - 1);
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * A null map is ignored and the previous events stay. Otherwise the whole map is replaced and
     * every visible card is rebound through notifyDataSetChanged.
     */
    public final void setTimetableEvents(Map<Integer, ? extends List<TimetableEvent>> events) {
        if (events != null) {
            this.timetableEvents.clear();
            this.timetableEvents.putAll(events);
            this.notifyDataSetChanged();
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set. Clearing it first lets the adapter be attached again.
        recyclerView.setOnFlingListener(null);
        // Drops scroll listeners from an earlier attachment so only one TimetableScrollListener
        // reports positions.
        recyclerView.clearOnScrollListeners();
        this.snapHelper = new PagerSnapHelper();

        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new TimetableOverviewAdapter.TimetableScrollListener(viewModel));
        recyclerView.setOnKeyListener((view, keyCode, event) -> handleKeyEvent(this, view, keyCode, event));
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager != null) {
            this.layoutManager = manager;
            // Starts at 1000, the middle of the 2000 positions, leaving 1000 cards behind and 999
            // ahead.
            manager.scrollToPosition(1000);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Asks the view model for this position's events on every bind. The bind below uses the
        // map's current entry, which is null until setTimetableEvents supplies one.
        viewModel.loadEvents(position, false);

        // The cast holds because onCreateViewHolder only ever creates TimetableDayViewHolder.
        TimetableDayViewHolder timetableDayViewHolder = (TimetableDayViewHolder)holder;
        timetableDayViewHolder.bindEvents(timetableEvents.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView adds item views itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.timetable_overview_event_new, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026event_new, parent, false)");
        TimetableOverviewBinding binding = (TimetableOverviewBinding)inflated;
        binding.setViewModel(viewModel);
        return new TimetableDayViewHolder(binding, lifecycleOwner, viewModel);
    }

    @Override
    public int getItemCount() {
        // Fixed count, independent of how many positions have events.
        return 2000;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * On every scroll state change it finds the snapped view. When scrolling has stopped, it
     * reports that view's adapter position to the view model, or logs the view model's state if
     * the position cannot be resolved.
     */
    private final class TimetableScrollListener extends RecyclerView.OnScrollListener {
        private final TimetableOverviewViewModel viewModel;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            PagerSnapHelper snap = TimetableOverviewAdapter.this.snapHelper;
            View snappedView = null;
            if (snap != null) {
                RecyclerView.LayoutManager manager = TimetableOverviewAdapter.this.layoutManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    manager = null;
                }

                snappedView = snap.findSnapView(manager);
            }

            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so positions are only reported once the
            // snap has settled.
            if (newState == 0 && snappedView != null) {
                int position = recyclerView.getChildAdapterPosition(snappedView);
                // -1 is RecyclerView.NO_POSITION, returned when the view is not tied to an adapter
                // position.
                if (position != -1) {
                    viewModel.moveToPosition(position);
                } else {
                    Map<Integer, List<TimetableEvent>> events = viewModel.timetableEvents.getValue();
                    Integer eventCount = events != null ? events.size() : null;

                    String tag = TimetableOverviewAdapter.this.tag;
                    String message = tag + "_onScrollStateChanged: Unable to determine position of the view that's been scrolled to. HeaderTitle = " + viewModel.getTitle().getValue() + ". The position is: " + position + ". The `viewModel.currentAdapterPosition` is " + viewModel.selectedPosition.getValue() + ". The `viewModel.currentPagePosition` is " + viewModel.viewPagerPosition.getValue() + ". The `viewModel.currentSelectedDate` is " + viewModel.selectedDate.getValue() + ". The `viewModel.mapTimetableEvents.value?.size` is " + eventCount + " .The `viewModel.displayType` is " + viewModel.displayType.getValue() + ". ";
                    // The exception is only passed to the logger with the same message; it is not
                    // thrown.
                    viewModel.logging.logError(message, new ArrayIndexOutOfBoundsException(message));
                }
            }

            super.onScrollStateChanged(recyclerView, newState);
            if (snappedView != null) {
                // Runs on every state change with a snapped view, not only when idle.
                snappedView.requestLayout();
            }
        }

        public TimetableScrollListener(TimetableOverviewViewModel viewModel) {
            super();
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }
    }
}
