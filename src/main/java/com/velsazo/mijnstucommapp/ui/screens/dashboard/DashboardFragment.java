/*
 * Shows a dashboard list whose items come from the view model's visible info boxes, inside a
 * swipe-to-refresh layout. When the view is created, the fragment builds the adapter, attaches it
 * to the list, styles the refresh layout, subscribes to the view model and, on API 28 and later,
 * installs a key listener. A retry event asks the view model to retry, passing whether swipe
 * refresh is enabled, while the retry-pending signal switches swipe refresh on or off. A view
 * cache is emptied when the view is destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.databinding.DashboardBinding4;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;
import app.util.UiUtils;
import dashboard.DashboardAdapter;
import dashboard.DashboardBaseFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DashboardFragment extends DashboardBaseFragment<DashboardBinding4, DashboardViewModel> {
    public DashboardAdapter adapter;
    /**
     * Insertion-ordered map keyed by integer. In this class it is only cleared, which happens in
     * onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public DashboardFragment() {
        super();
    }

    private final void registerKeyListener() {
        int i = Build.VERSION.SDK_INT;
        // addOnUnhandledKeyEventListener exists only from API 28, so on older devices no listener
        // is added and the header focus jump never happens.
        if (i < 28) {
            return;
        }
        final DashboardFragment fragment = this;
        this.binding.recyclerView.addOnUnhandledKeyEventListener((view, keyEvent) -> onUnhandledKeyEvent(fragment, view, keyEvent));
    }

    // Releasing Up on the first list item moves focus back to the header.
    private static final boolean onUnhandledKeyEvent(DashboardFragment this$0, View view, KeyEvent event) {
        if (!(view instanceof RecyclerViewWithTransparentHeader)) {
            return false;
        }
        // Only a released D-pad Up key is handled: action 1 is KeyEvent.ACTION_UP and key code 19
        // is KEYCODE_DPAD_UP. Any other key returns false so it keeps propagating.
        if (event.getAction() != 1 || event.getKeyCode() != 19) {
            return false;
        }
        RecyclerView.Adapter adapter = this$0.binding.recyclerView.getAdapter();
        // A missing adapter counts as zero items, so an empty or detached list never moves focus.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        RecyclerView.LayoutManager layoutManager = ((RecyclerViewWithTransparentHeader) view).getLayoutManager();
        if (layoutManager != null && (layoutManager instanceof LinearLayoutManager) && itemCount > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Acts only when position 1 is the first fully visible item. If the list has scrolled
            // further down, Up falls through and is not consumed.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 1) {
                View itemView = linearLayoutManager.findViewByPosition(1);
                // Position 1 may have no laid-out view at this moment. In that case the event is
                // left unhandled.
                if (itemView == null) {
                    return false;
                }
                // Focus is cleared from the item before the header requests it. Returning true
                // then marks the key event as consumed.
                itemView.clearFocus();
                this$0.binding.header.requestFocus();
                return true;
            }
        }
        return false;
    }

    private final void observeViewModel() {
        SingleEventLiveData retryEvent = this.viewModel.getRetryEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final DashboardFragment fragment = this;
        // Every observer is bound to the view lifecycle owner, so callbacks stop when the view is
        // destroyed, even though the fragment itself may live on.
        retryEvent.observe(viewLifecycleOwner, obj -> onRetryEvent(fragment, obj));
        SingleEventLiveData retryPending = this.viewModel.getRetryPending();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        retryPending.observe(viewLifecycleOwner2, (Observer<Boolean>) enabled -> onRetryPendingChanged(fragment, enabled));
        this.viewModel.getVisibleInfoBoxes().observe(getViewLifecycleOwner(), list -> onInfoBoxesChanged(fragment, list));
    }

    private static final void onRetryEvent(DashboardFragment this$0, Object obj) {
        // The current enabled state of swipe refresh is forwarded so the view model can decide how
        // to run the retry.
        this$0.viewModel.requestRetry(this$0.binding.refreshLayout.isEnabled());
    }

    private static final void onRetryPendingChanged(DashboardFragment this$0, Boolean enabled) {
        SwipeRefreshLayout refreshLayout = this$0.binding.refreshLayout;
        refreshLayout.setEnabled(enabled);
    }

    private static final void onInfoBoxesChanged(DashboardFragment this$0, List it) {
        DashboardAdapter adapter = this$0.getAdapter();
        adapter.setItems(it);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        NavigationViewModel viewModel = this.viewModel;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The adapter is set before observeViewModel runs. onInfoBoxesChanged dereferences
        // getAdapter() and would fail if a list arrived while the adapter was still null.
        setAdapter(new DashboardAdapter((DashboardViewModel) viewModel, viewLifecycleOwner));
        this.binding.recyclerView.setAdapter(getAdapter());
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        UiUtils.styleSwipeRefresh(this.binding.refreshLayout);
        observeViewModel();
        registerKeyListener();
    }

    @Override // dashboard.DashboardBaseFragment
    protected void onRefresh() {
        // On refresh the list only scrolls smoothly back to its first position. Nothing is
        // reloaded here.
        this.binding.recyclerView.smoothScrollToPosition(0);
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    public final DashboardAdapter getAdapter() {
        return this.adapter;
    }

    @Override // dashboard.DashboardBaseFragment
    protected int getLayoutId() {
        return R.layout.dashboard_fragment;
    }

    public final void setAdapter(DashboardAdapter dashboardAdapter) {
        this.adapter = dashboardAdapter;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has torn down the view, so entries never
        // outlive the view.
        clearViews();
    }
}
