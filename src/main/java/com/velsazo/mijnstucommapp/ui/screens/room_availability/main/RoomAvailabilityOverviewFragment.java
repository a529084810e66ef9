/*
 * Shows the searchable room list. On view creation it attaches a RoomAvailabilityAdapter built
 * from the view model and the view's lifecycle, keeps the adapter's top offset equal to the list's
 * measured height, and styles the swipe refresh layout so that touching it hides the keyboard.
 * Room lists reach the adapter through the static bindRooms, which forwards to
 * Companion.submitRooms. A refresh only scrolls back to the top; loading is handled by the view
 * model.
 */
package com.velsazo.mijnstucommapp.ui.screens.room_availability.main;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.databinding.RoomAvailabilityOverviewBinding;
import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;
import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import roomavailability.RoomAvailabilityAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomAvailabilityOverviewFragment
    extends BaseBindingFragment<RoomAvailabilityOverviewBinding, RoomAvailabilityOverviewViewModel> {

    public RoomAvailabilityOverviewFragment() {
        super();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the layout listener is added, because updateHeaderHeight
        // throws if the adapter is still unset.
        this.setupAdapter();
        this.observeLayoutChanges();

        UiUtils.styleSwipeRefresh(this.binding.refreshLayout);
        SwipeRefreshLayout refreshLayout = this.binding.refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.srlRoomAvailabilityOverview");
        UiUtils.setHideKeyboardOnTouch(refreshLayout, this.getActivity());
    }

    private void setupAdapter() {
        NavigationViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(baseViewModel, "viewModel");
        RoomAvailabilityOverviewViewModel model = (RoomAvailabilityOverviewViewModel) baseViewModel;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // The adapter gets the view lifecycle owner rather than the fragment's own lifecycle,
        // which ties it to the current view.
        this.adapter = new RoomAvailabilityAdapter(model, lifecycleOwner);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void observeLayoutChanges() {
        RoomAvailabilityOverviewFragment fragment = this;
        // Each time the list is laid out again, its measured height is handed to the adapter as
        // the top offset.
        this.binding.recyclerView.addOnLayoutChangeListener(
                (rvView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        updateHeaderHeight(fragment, rvView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_availability_overview_fragment;
    }

    /**
     * Only rvView's measured height is used; the bounds arguments are ignored. Example: a list
     * measured at 1200 px sets the adapter's top offset to 1200. Throws if setupAdapter has not
     * run yet.
     */
    private static void updateHeaderHeight(RoomAvailabilityOverviewFragment this$0, View rvView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(rvView, "rvView");
        RoomAvailabilityAdapter roomAdapter = this$0.adapter;
        if (roomAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            roomAdapter = null;
        }

        roomAdapter.setTopOffset(rvView.getMeasuredHeight());
    }

    /**
     * Static entry point that forwards the list to the Companion, so callers need no fragment
     * instance.
     */
    public static final void bindRooms(RecyclerViewWithTransparentHeader recyclerViewWithTransparentHeader, List<RoomNameAndId> roomNameAndIdList) {
        Companion.submitRooms(recyclerViewWithTransparentHeader, roomNameAndIdList);
    }

    @Override
    protected void onRefresh() {
        // Refresh here only returns the list to its first item; no data is reloaded in the
        // fragment.
        this.binding.recyclerView.scrollToPosition(0);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        /**
         * Hands the rooms to the attached adapter; with no adapter set, the list is dropped
         * silently. The adapter is cast to RoomAvailabilityAdapter, so any other adapter type
         * throws ClassCastException.
         */
        public final void submitRooms(RecyclerViewWithTransparentHeader recyclerViewWithTransparentHeader, List<RoomNameAndId> roomNameAndIdList) {
            Intrinsics.checkNotNullParameter(recyclerViewWithTransparentHeader, "recyclerViewWithTransparentHeader");
            Intrinsics.checkNotNullParameter(roomNameAndIdList, "roomNameAndIdList");
            if (recyclerViewWithTransparentHeader.getAdapter() != null) {
                RoomAvailabilityAdapter roomAdapter = (RoomAvailabilityAdapter) recyclerViewWithTransparentHeader.getAdapter();
                if (roomAdapter != null) {
                    roomAdapter.setRooms(roomNameAndIdList);
                }
            }

        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set in setupAdapter and read by the layout listener.
     */
    private RoomAvailabilityAdapter adapter;
    public static final RoomAvailabilityOverviewFragment.Companion Companion = new RoomAvailabilityOverviewFragment.Companion((DefaultConstructorMarker) null);
}
