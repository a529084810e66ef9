/*
 * Shows the detail page for one room. On view creation it prepares the list, swipe refresh and
 * progress bar, subscribes to the view model's location details, and then asks the view model to
 * load the room passed in the fragment arguments. Each new LocationDetails value is pushed into
 * the data binding and flushed at once. Loading and data stay in the view model; the fragment only
 * reads arguments, binds results and clears its view cache when the view is destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.room_availability.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.roomavailability.LocationDetails;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;

import app.databinding.RoomAvailabilityDetailBinding;
import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;
import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomAvailabilityDetailFragment
    extends BaseBindingFragment<RoomAvailabilityDetailBinding, RoomAvailabilityDetailViewModel> {

    public RoomAvailabilityDetailFragment() {
        super();
    }

    /**
     * Sets the binding variable and executes pending bindings right away, so the layout shows the
     * new details immediately instead of waiting for the next scheduled binding pass.
     */
    private void bindDetails(LocationDetails locationDetails) {
        binding.setLocationDetails(locationDetails);
        binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_availability_detail_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Make generic adapter
        binding.list.setAdapter(new GenericAdapter<>(R.layout.item_generic_detail));

        // Disable nested scrolling on recycler view
        binding.list.setNestedScrollingEnabled(false);

        // swipe refresh
        UiUtils.styleSwipeRefresh(binding.swipeRefresh);

        // progress color
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbRoomAvailabilityDetail");
        UiUtils.setProgressBarColor(progressBar, this.viewModel.getIconColor());

        // listen for loading data
        observeDetails();

        // load the location or room
        loadRoomFromArguments();
    }

    /**
     * Reads the RoomNameAndId stored under ROOM_AVAILABILITY, the key the overview view model uses
     * when it navigates here. With no arguments nothing loads. With arguments but no room, an
     * error is logged and loading is skipped, so the screen stays empty.
     */
    private void loadRoomFromArguments() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            RoomNameAndId roomNameAndId = null;
            if (arguments != null) {
                roomNameAndId = (RoomNameAndId) arguments.getSerializable("ROOM_AVAILABILITY");
            }

            if (roomNameAndId == null) {
                String message = logTag + "_setPassedItemOnViewModel roomNameAndId == null";
                this.viewModel.logging.logError(message, new IllegalStateException());
                return;
            }

            this.viewModel.setRoomAndLoad(roomNameAndId);
        }

    }

    private static void handleDetails(RoomAvailabilityDetailFragment this$0, LocationDetails locationDetails) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(locationDetails, "locationDetails");
        this$0.bindDetails(locationDetails);
    }

    private void observeDetails() {
        RoomAvailabilityDetailFragment fragment = this;
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not get duplicate callbacks.
        this.viewModel.locationDetails.observe(this.getViewLifecycleOwner(),
                details -> handleDetails(fragment, details));
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // Cached views are cleared after the base class has torn down the view, so no View
        // references outlive it.
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Map from id to view; it is emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final RoomAvailabilityDetailFragment.Companion Companion = new RoomAvailabilityDetailFragment.Companion((DefaultConstructorMarker) null);
}
