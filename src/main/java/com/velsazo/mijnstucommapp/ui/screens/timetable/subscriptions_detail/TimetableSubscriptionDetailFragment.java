/*
 * Shows one selected timetable subscription and a list of subscription items, both bound to the
 * settings view model. onViewCreated installs a GenericAdapter on the list and starts observing
 * the selected subscription, which is pushed into the binding on each change. setSubscriptions
 * later replaces the adapter's items. The selection is cleared when the fragment is destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

import app.ui.GenericAdapter;

import app.databinding.TimetableSettingsBinding4;

import java.util.List;

public class TimetableSubscriptionDetailFragment extends SubscriptionDetailFragmentBase<TimetableSettingsBinding4, TimetableSettingsViewModel> {

    /**
     * Does nothing when the list, its adapter or the items are null. The cast relies on the
     * GenericAdapter installed in onViewCreated.
     */
    public static void setSubscriptions(RecyclerView lv, List<Subscription> subscriptionItems) {
        if (lv == null || lv.getAdapter() == null || subscriptionItems == null){
            return;
        }

        GenericAdapter<Subscription> adapter = (GenericAdapter<Subscription>) lv.getAdapter();
        adapter.setItems(subscriptionItems);
    }

    //region Lifecycle

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resetting here ties the selection's lifetime to this fragment instance.
        viewModel.clearSelection();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //setup adapter
        GenericAdapter<Subscription> adapter = new GenericAdapter<>(R.layout.timetable_subscription_detail_item);
        // 63 is the binding variable id under which the view model is exposed to the item layout
        adapter.setVariable(63, viewModel);
        binding.recyclerView.setAdapter(adapter);

        // With nested scrolling off, the list does not pass scroll events to an enclosing
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        //setup observers
        observeSubscription();
    }

    //endregion Lifecycle

    //region Bindings

    private void bindSubscription(Subscription subscriptionItem) {
        binding.setSubscription(subscriptionItem);
    }

    //endregion Bindings

    //region View Model Observers

    private void observeSubscription() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so bindSubscription never writes to a stale binding.
        viewModel.selectedSubscription.observe(getViewLifecycleOwner(), this::bindSubscription);
    }

    //endregion View Model Observers

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_subscription_detail_fragment;
    }
}
