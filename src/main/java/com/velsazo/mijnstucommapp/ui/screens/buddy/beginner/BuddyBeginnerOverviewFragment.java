/*
 * Shows the beginner buddy list. When the view is created, it builds a GenericAdapter bound to the
 * view model and feeds it from the view model's buddies LiveData for the lifetime of the view. It
 * also styles the swipe refresh and the progress bar. Each resume asks the view model to reload
 * the selected buddy, and a refresh scrolls back to the top.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.beginner;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.ui.GenericAdapter;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;

import app.databinding.BuddyBeginnerFragmentBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import buddy.beginner.BuddyBeginnerOverviewFragmentBase;

import app.util.UiUtils;

public final class BuddyBeginnerOverviewFragment extends BuddyBeginnerOverviewFragmentBase<BuddyBeginnerFragmentBinding, BuddyBeginnerViewModel> {
    /**
     * Created in setupRecyclerView; it stays null until onViewCreated has run.
     */
    private GenericAdapter<Buddy> adapter;
    public Map<Integer, View> findViewCache;

    public BuddyBeginnerOverviewFragment() {
        super();
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buddy_beginner_overview_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the selected buddy again.
        viewModel.reloadSelectedBuddy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must run before observeBuddies, because the observer writes into the adapter that this
        // call creates.
        setupRecyclerView();
        observeBuddies();
        UiUtils.styleSwipeRefresh(binding.swipeRefresh);
        ProgressBar progressBar = binding.pbBuddyBeginner;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbBuddyBeginner");
        // The progress bar takes its tint from the view model's icon colour instead of the theme.
        UiUtils.setProgressBarColor(progressBar, viewModel.getIconColor());
    }

    private final void setupRecyclerView() {
        int layoutId = R.layout.buddy_overview_list_item;
        adapter = new GenericAdapter<>(layoutId);
        // 63 is the data-binding variable id of the view model
        adapter.setVariable(BR.viewModel, (NavigationViewModel) viewModel);
        binding.recyclerView.setAdapter(adapter);
        // The list sits inside scrollView, which onRefresh scrolls, so the outer view does the
        // scrolling and the list does not scroll on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private final void observeBuddies() {
        // The observer is tied to the view's lifecycle, so updates stop once the view is destroyed
        // and do not reach an adapter whose view is gone.
        viewModel.getBuddiesLiveData().observe(getViewLifecycleOwner(), buddies -> {
            adapter.setItems(buddies);
        });
    }

    @Override
    protected void onRefresh()  {
        // Scrolls the outer scroll view back to its top-left corner, at x 0 and y 0.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the view is torn down, so no entries for destroyed views
        // are kept.
        clearFindViewByIdCache();
    }
}
