/*
 * Shows notification settings as a list in a RecyclerView. When the view is created, the fragment
 * installs a GenericAdapter that inflates one item layout per row and gives the fragment's view
 * model to every row. The static bindNotificationSettings, through Companion, later pushes a list
 * of settings into that adapter. A list only lands once the adapter is in place, because binding
 * onto a RecyclerView without an adapter does nothing. viewCache is emptied when the view is
 * destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;

import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;
import app.databinding.NotificationSettingsBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationSettingsFragment extends BaseBindingFragment<NotificationSettingsBinding, NotificationSettingsViewModel> {

    /**
     * Single shared instance that the static bindNotificationSettings forwards to.
     */
    public static final Companion Companion = new Companion();

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.notification_settings_fragment_overview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has handled the view, since setup reads the binding and
        // viewModel fields.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        GenericAdapter adapter = new GenericAdapter<>(R.layout.fragment_notifications_settings_item);
        // 63 is the data binding variable id that receives the view model
        adapter.setVariable(BR.viewModel, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not scroll by itself and gestures go to an
        // enclosing scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Static form of the binding call, taking the view and the value; it only forwards to
     * Companion.
     */
    public static final void bindNotificationSettings(RecyclerView view, List<NotificationSetting> list) {
        Companion.bindNotificationSettings(view, list);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void bindNotificationSettings(RecyclerView recyclerView, List<NotificationSetting> list) {
            // A null adapter means the list is dropped rather than kept for later. Any adapter
            // that is present must be a GenericAdapter, or the cast throws ClassCastException.
            if (recyclerView.getAdapter() != null) {
                GenericAdapter adapter = (GenericAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.setItems(list);
                }
            }
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has torn down the view.
        clearViewCache();
    }
}
