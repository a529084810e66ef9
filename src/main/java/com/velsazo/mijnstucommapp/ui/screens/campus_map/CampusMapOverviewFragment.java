/*
 * Lists all campus buildings, taken from the CampusMapViewModel's config provider, in a
 * RecyclerView. The adapter also receives the view model and the view lifecycle, so floor data and
 * item actions go through the shared view model. Pull-to-refresh only scrolls back to the top, and
 * nothing is reloaded.
 */
package com.velsazo.mijnstucommapp.ui.screens.campus_map;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.campusmap.FloorOverviewAdapter;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.campus_map.Building;

import app.databinding.CampusMapFragmentBinding;
import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;
import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CampusMapOverviewFragment extends BaseBindingFragment<CampusMapFragmentBinding, CampusMapViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.campus_map_overview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The list is fetched once each time the view is created; later config changes are not
        // picked up until the view is recreated.
        List<Building> buildings = this.viewModel.getBuildings();
        NavigationViewModel navigationViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(navigationViewModel, "viewModel");
        CampusMapViewModel campusMapViewModel = (CampusMapViewModel) navigationViewModel;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        FloorOverviewAdapter adapter = new FloorOverviewAdapter(buildings, campusMapViewModel, lifecycleOwner);
        // With nested scrolling off, the outer scrollView, which onRefresh scrolls, does the
        // scrolling instead of the list.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        this.binding.recyclerView.setAdapter(adapter);
        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
    }

    @Override
    protected void onRefresh() {
        // A refresh only scrolls smoothly back to the top-left; no data is fetched.
        this.binding.scrollView.smoothScrollTo(0, 0);
    }
}
