/*
 * Hosts the exam registration screen: tabs, a list of exams and swipe refresh, all driven by
 * ExamRegistrationViewModel. Tab selections reach the view model through it as an IndexListener,
 * and each emission of its listItems replaces the adapter's items. onResume reselects the tab
 * index the view model holds and reloads the exams every time the screen returns.
 */
package com.velsazo.mijnstucommapp.ui.screens.examregistration;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import app.ui.BaseBindingFragment;
import app.ui.IndexListener;
import app.ui.TabSelectionListener;
import app.util.UiUtils;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ExamRegistrationBinding;

import examlist.ExamRegistrationAdapter;

public final class ExamRegistrationFragment extends BaseBindingFragment<ExamRegistrationBinding, ExamRegistrationViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ExamRegistrationFragment() {
    }

    private final void setupTabs() {
        TabLayout tabLayout = this.binding.tabLayout;
        // The view model must implement IndexListener, or this cast throws a ClassCastException
        // during view setup.
        IndexListener listener = (IndexListener)this.viewModel;
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(listener));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-select the tab the view model remembers
        TabLayout.Tab tab = this.binding.tabLayout.getTabAt(this.viewModel.getTabIndex());
        if (tab != null) {
            tab.select();
        }

        // Runs on every resume, including the first one after onViewCreated, so the exam list is
        // refreshed each time the screen is shown.
        this.viewModel.reloadExams();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExamRegistrationViewModel model = this.viewModel;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        ExamRegistrationAdapter adapter = new ExamRegistrationAdapter(model, viewLifecycleOwner);
        this.binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the enclosing scrollView, which onRefresh
        // scrolls.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
        ProgressBar progressBar = this.binding.pbExamRegistration;
        UiUtils.setProgressBarColor(progressBar, this.viewModel.getIconColor());
        this.setupTabs();
        this.observeExams(adapter);
    }

    private final void observeExams(ExamRegistrationAdapter adapter) {
        // Observed with the view lifecycle owner; each emitted list replaces the adapter's items
        // through setItems.
        this.viewModel.listItems.observe(this.getViewLifecycleOwner(), list -> onExamsChanged(adapter, list));
    }

    private static void onExamsChanged(ExamRegistrationAdapter adapter, List list) {
        adapter.setItems(list);
    }

    @Override
    protected void onRefresh() {
        // Refresh only scrolls the enclosing scroll view back to the top.
        this.binding.scrollView.smoothScrollTo(0, 0);
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exam_registration_fragment;
    }
}
