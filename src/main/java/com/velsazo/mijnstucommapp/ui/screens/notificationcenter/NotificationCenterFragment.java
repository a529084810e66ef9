/*
 * Hosts the notification list. onViewCreated wires a NotificationAdapter to the view model, styles
 * the refresh and progress views, starts observing the notifications LiveData, and asks the view
 * model to reload and mark everything read. Each list update is handed to the adapter, and then
 * any pending launch arguments are turned into navigation once.
 */
package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.ui.BaseBindingFragment;

import app.databinding.NotificationCenterBinding;

import app.util.UiUtils;

import com.velsazo.fontys.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationCenterFragment extends BaseBindingFragment<NotificationCenterBinding, NotificationCenterViewModel> {
    private NotificationAdapter adapter;
    public Map<Integer, View> viewCache;

    private final void observeNotifications() {
        NotificationCenterFragment fragment = this;
        ((NotificationCenterViewModel)this.viewModel).notifications.observe(
                this.getViewLifecycleOwner(),
                (notifications) -> {
                    onNotificationsChanged(fragment, notifications);
                });
    }
    /**
     * Arguments are checked on every update, but handleArguments clears them, so navigation from a
     * tapped notification runs only once.
     */
    private static final void onNotificationsChanged(NotificationCenterFragment fragment, List notifications) {
        NotificationAdapter adapter = fragment.adapter;
        adapter.setNotifications(notifications);
        Bundle args = fragment.getArguments();
        if (args != null && !args.isEmpty()) {
            fragment.handleArguments(args);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NotificationAdapter adapter = this.adapter = new NotificationAdapter((NotificationCenterViewModel)this.viewModel);
        ((NotificationCenterBinding)this.binding).recyclerView.setAdapter(adapter);
        ((NotificationCenterBinding)this.binding).recyclerView.setNestedScrollingEnabled(false);
        UiUtils.styleSwipeRefresh(((NotificationCenterBinding)this.binding).swipeRefresh);
        ProgressBar progressBar = ((NotificationCenterBinding)this.binding).progressBar;
        UiUtils.setProgressBarColor(progressBar, ((NotificationCenterViewModel)this.viewModel).getIconColor());
        // The adapter is attached before observing, so the first emission has a place to go.
        // refreshAndTrack then reloads the list and marks all notifications read.
        this.observeNotifications();
        ((NotificationCenterViewModel)this.viewModel).refreshAndTrack();
    }

    /**
     * Refreshing here only scrolls the list back to the top.
     */
    @Override
    protected void onRefresh() {
        ((NotificationCenterBinding)this.binding).recyclerView.smoothScrollToPosition(0);
    }

    private final void handleArguments(Bundle args) {
        // Missing keys are read as 0 from the Bundle. Clearing the bundle afterwards stops the
        // same navigation from repeating on the next list update.
        int contentItemId = args.getInt("content_item_id");
        int type = args.getInt("notification_type");
        ((NotificationCenterViewModel)this.viewModel).navigateFromNotification(type, contentItemId);
        args.clear();
    }

    public NotificationCenterFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notification_center_fragment;
    }
}
