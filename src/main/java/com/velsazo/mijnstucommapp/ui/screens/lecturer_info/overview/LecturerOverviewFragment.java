package com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview;

import android.os.Bundle;
import android.view.View;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.ui.BaseBindingFragment;

import app.databinding.LecturerOverviewBinding2;

import java.util.List;
import java.util.Map;

import app.ui.adapter.LecturerOverviewAdapter;

import app.util.UiUtils;

public class LecturerOverviewFragment extends BaseBindingFragment<LecturerOverviewBinding2, LecturerOverviewViewModel> {

    /**
     * Updates the adapter data with new grouped items.
     *
     * @param recyclerView The RecyclerView instance.
     * @param staffMembers Grouped list of staff members.
     */
    public static void updateAdapter(RecyclerViewWithTransparentHeader recyclerView,
                                     Map<Character, List<StaffMember>> staffMembers) {
        // Skips silently when the map, the view or its adapter is null, so a call before the
        // adapter is attached has no effect.
        if (staffMembers == null || recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        // The cast assumes the adapter set in setupRecycler; any other adapter type throws
        // ClassCastException here.
        LecturerOverviewAdapter adapter = (LecturerOverviewAdapter) recyclerView.getAdapter();
        adapter.submitStaffMap(staffMembers);
    }

    /**
     * Configures the RecyclerView adapter and layout observers.
     */
    private void setupRecycler() {
        LecturerOverviewAdapter adapter =
                new LecturerOverviewAdapter(viewModel, getViewLifecycleOwner());

        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off on the list.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Registered after the adapter is set, so the first layout pass already has an adapter to
        // receive the height.
        observeLayoutChanges(adapter);
    }

    /**
     * Called after the view is created.
     * Sets up adapter, UI styling, and keyboard behavior.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The recycler must be set up before anything that may push items through updateAdapter.
        setupRecycler();

        UiUtils.styleSwipeRefresh(binding.refreshLayout);
        UiUtils.setProgressBarColor(binding.progressBar, viewModel.getIconColor());
        UiUtils.setHideKeyboardOnTouch(binding.refreshLayout, getActivity());
    }

    /**
     * Observes layout changes of the RecyclerView to update header height.
     *
     * @param adapter The adapter used by the RecyclerView.
     */
    private void observeLayoutChanges(LecturerOverviewAdapter adapter) {
        binding.recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom,
                                                        oldLeft, oldTop, oldRight, oldBottom) ->
                adjustHeight(adapter, view, left, top, right, bottom,
                        oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * Updates the adapter header height based on the current layout size.
     */
    private static void adjustHeight(LecturerOverviewAdapter adapter, View v,
                                     int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Uses the measured height of the list itself, so the header always matches the current
        // list height; the other bounds are ignored.
        adapter.setHeaderOffset(v.getMeasuredHeight());
    }

    /**
     * Scrolls the RecyclerView to the top when refresh is triggered.
     */
    @Override
    protected void onRefresh() {
        // Called on refresh with position 0, which goes back to the first item.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Returns the layout resource ID used by this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.lecturer_overview_fragment;
    }
}
