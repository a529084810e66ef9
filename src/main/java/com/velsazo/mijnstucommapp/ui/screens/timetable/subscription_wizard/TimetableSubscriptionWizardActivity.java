/*
 * Builds the wizard's rows by hand. It observes the view model's options, search results and
 * timetable options, and each update clears the single option container and inflates one
 * data-bound row per item into it, so whichever list was drawn last fills the container. Rows get
 * the activity as lifecycle owner, so their LiveData bindings follow the screen. The system back
 * action goes to the view model, which either reloads an earlier step or closes the wizard.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.KeyValue;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TimetableSubscriptionWizardBinding;

import java.util.List;

/**
 * The timetable subscription wizard (opened from the timetable settings): one step at a time, its
 * options, the timetables it found or a found timetable's options, in the option container.
 */
public final class TimetableSubscriptionWizardActivity extends Hilt_TimetableSubscriptionWizardActivity<TimetableSubscriptionWizardBinding, TimetableSubscriptionWizardViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_subscription_wizard_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.options.observe(this, this::showOptions);
        viewModel.searchResults.observe(this, this::showResults);
        viewModel.timetableOptions.observe(this, this::showTimetableOptions);
    }

    @Override
    protected void handleBack() {
        // super.handleBack is not called, so the view model alone decides between an earlier step
        // and closing.
        viewModel.onBack();
    }

    private void showOptions(List<KeyValue> options) {
        binding.timetableSubscriptionWizardSelectOptionContainer.removeAllViews();
        for (KeyValue option : options) {
            ViewDataBinding row = addRow(R.layout.timetable_subscription_wizard_list_item);
            row.setVariable(BR.item, option);
            row.setVariable(BR.viewModel, viewModel);
            row.setLifecycleOwner(this);
            // A tap on an option row only records its value as the query; the next step loads when
            // the wizard action is used.
            row.getRoot().setOnClickListener(v -> viewModel.onOptionSelected(option));
        }
    }

    private void showResults(List<SearchResult> results) {
        // An empty or null list returns before clearing, so rows already in the container, such as
        // a step's options, stay on screen.
        if (results == null || results.isEmpty()) {
            return;
        }
        binding.timetableSubscriptionWizardSelectOptionContainer.removeAllViews();
        for (SearchResult result : results) {
            ViewDataBinding row = addRow(R.layout.timetable_subscription_wizard_result_item);
            row.setVariable(BR.searchResult, result);
            row.setVariable(BR.viewModel, viewModel);
            row.setLifecycleOwner(this);
        }
    }

    private void showTimetableOptions(List<TimetableOption> options) {
        // The view model sets null when a new step loads. Returning here leaves that step's rows
        // in place instead of clearing the container.
        if (options == null) {
            return;
        }
        binding.timetableSubscriptionWizardSelectOptionContainer.removeAllViews();
        for (TimetableOption option : options) {
            ViewDataBinding row = addRow(R.layout.timetable_subscription_search_timetable_option_item);
            row.setVariable(BR.option, option);
            row.setVariable(BR.wizardViewModel, viewModel);
            row.setLifecycleOwner(this);
        }
    }

    private ViewDataBinding addRow(int layoutId) {
        // Inflated with attachToParent true, so the row is already in the container when its
        // variables are set.
        return DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, binding.timetableSubscriptionWizardSelectOptionContainer, true);
    }
}
