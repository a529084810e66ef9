/*
 * Fragment showing the list of timetable subscriptions. Once the view exists it installs a
 * GenericAdapter given the view model, styles the swipe-refresh and progress views, and asks the
 * view model to reload subscriptions on every resume. bindSubscriptions pushes a new list into
 * that adapter.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import app.databinding.TimetableSettingsFragmentBinding;
import app.ui.GenericAdapter;
import app.util.UiUtils;

import java.util.List;

public class TimetableSettingsFragment extends InjectableSettingsFragmentBase<TimetableSettingsFragmentBinding, TimetableSettingsViewModel> {

    private void setupRecycler() {
        // The adapter must be set here before bindSubscriptions can deliver anything, since
        // bindSubscriptions ignores a list without an adapter.
        GenericAdapter genericAdapter = new GenericAdapter<Subscription>(R.layout.timetable_subscription_item);
        // 63 is the generated data binding variable id the item layout receives the view model under
        genericAdapter.setVariable(63, viewModel);
        binding.subscriptionsList.setAdapter(genericAdapter);
        binding.subscriptionsList.setNestedScrollingEnabled(false);
        binding.subscriptionsList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_settings_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, not only once when the view model is created.
        viewModel.reloadSubscriptions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        UiUtils.styleSwipeRefresh(binding.swipeRefresh);
        // The progress bar takes the view model's icon colour.
        UiUtils.setProgressBarColor(binding.progressBar, viewModel.getIconColor());
    }

    public static void bindSubscriptions(RecyclerView recyclerView, List<Subscription> subscriptions) {
        // Does nothing for a null list, a null view, or a recycler with no adapter yet, for
        // example before setupRecycler has run.
        if (subscriptions != null && recyclerView != null && recyclerView.getAdapter() != null)
            ((GenericAdapter) recyclerView.getAdapter()).setItems(subscriptions);
    }

}
