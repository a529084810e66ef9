/*
 * Shows the more-menu screen: a RecyclerView of navigation items backed by MoreMenuViewModel, plus
 * actions such as sharing the app. onViewCreated sets up the list, follows any navigation target
 * passed in the arguments and starts the observers; onResume asks the view model to refresh the
 * items. Sharing goes through a storage permission check, and the answer to the request is handled
 * in onRequestPermissionsResult. The static setItems pushes a new item list into the list's
 * adapter.
 */
package com.velsazo.mijnstucommapp.ui.screens.moremenu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;

import app.ui.GenericAdapter;
import app.ui.NavigationViewModel;

import app.databinding.MoreMenuBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import moremenu.MoreMenuFragmentBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuFragment extends MoreMenuFragmentBase<MoreMenuBinding, MoreMenuViewModel> {

    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> viewCache;

    public MoreMenuFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown; entries in viewCache belong to the view that was
        // just destroyed.
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_menu_fragment;
    }

    @Override
    protected void scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void setupList() {
        GenericAdapter genericAdapter = new GenericAdapter(R.layout.menu_more_list_item);
        genericAdapter.setVariable(BR.viewModel, viewModel);
        binding.menuList.setAdapter(genericAdapter);
        // With nested scrolling off, the list leaves scroll gestures to the enclosing scrollView,
        // which is also what scrollToTop moves.
        binding.menuList.setNestedScrollingEnabled(false);
    }

    private void handleNavigationArguments() {
        Bundle arguments = getArguments();
        // Proceeds only when navigation_screen holds a real id; -1 is the getInt fallback for a
        // missing key. content_item_id is optional and, when present, is forwarded as
        // root_page_id.
        if (arguments != null && arguments.getInt("navigation_screen", -1) != -1) {
            Integer contentId = (Integer) arguments.get("content_item_id");
            Integer navigationScreenId = (Integer) arguments.get("navigation_screen");
            if (navigationScreenId != null) {
                int screenId = navigationScreenId.intValue();
                if (contentId != null) {
                    viewModel.navigateToScreen(screenId, false, "root_page_id", contentId);
                } else {
                    NavigationViewModel navigationViewModel = viewModel;
                    Intrinsics.checkNotNullExpressionValue(navigationViewModel, "viewModel");
                    NavigationViewModel.navigateToScreen$default(navigationViewModel, screenId, false, null, null, 12, null);
                }
            }
            // Clearing the arguments stops the same navigation from running again when the view is
            // recreated, for example on return from the target screen.
            arguments.clear();
        }
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        setupList();
        handleNavigationArguments();
        binding.setVariable(BR.onDismissClick, (Runnable) () -> openWebsiteAction(this));
        observeEvents();
    }

    private static void openWebsiteAction(MoreMenuFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.openWebsite();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the items on every return to the screen, so language changes and survey
        // availability are picked up.
        viewModel.refreshItems();
    }

    public static final void setItems(RecyclerView view, List<NavigationItem> list) {
        Companion.setItems(view, list);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setItems(RecyclerView recyclerView, List<NavigationItem> items) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

            // Null or empty lists, and a list without an adapter, are ignored, so an empty update
            // leaves the rows already shown in place; a non-GenericAdapter adapter would fail the
            // cast.
            if (recyclerView.getAdapter() != null && items != null && !items.isEmpty()) {
                GenericAdapter adapter = (GenericAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.setItems(items);
                }
            }
        }
    }

    private void shareWithPermission() {
        Context context = getContext();
        // When the permission is already granted, the app is shared at once; otherwise, or when
        // the fragment has no context, a request with code 2391 is made and its answer arrives in
        // onRequestPermissionsResult.
        if (context != null && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            viewModel.shareApp();
        } else {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2391);
        }
    }

    private void observeEvents() {
        // Both observers use the view's lifecycle, so they are dropped with the view and added
        // afresh on each onViewCreated without piling up.
        viewModel.getPermissionEvent().observe(getViewLifecycleOwner(), e -> onPermissionRequested(this, e));
        viewModel.getFeatureFlags().getBadges().observe(getViewLifecycleOwner(), items -> onItemsChanged(this, items));
    }

    private static void onPermissionRequested(MoreMenuFragment this$0, Object o) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.shareWithPermission();
    }

    private static void onItemsChanged(MoreMenuFragment this$0, List items) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MoreMenuViewModel moreMenuViewModel = this$0.viewModel;
        List value = items;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        moreMenuViewModel.updateBadges(value);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        if (requestCode == 2391) {
            // The first clause is true only for a non-empty permissions array. Example: a
            // cancelled request gives an empty array, the clause becomes 1 ^ 1 = 0, and the
            // message is shown instead of sharing.
            if (((permissions.length == 0 ? 1 : 0) ^ 1) != 0 && Intrinsics.areEqual(permissions[0], "android.permission.WRITE_EXTERNAL_STORAGE") && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.shareApp();
            } else {
                viewModel.showPermissionsRequiredMessage();
            }
        }
    }
}
