/*
 * Shows the user's open surveys in a list that reloads each time the screen resumes. onViewCreated
 * sets up a list adapter that binds the view model into every row. The static bindSurveys and
 * bindValidUntil helpers push survey lists into that adapter and format each row's expiry date.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GenericAdapter;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.survey.Survey;

import app.databinding.SurveyOverviewFragmentBinding;

import java.util.List;

import app.util.DateTimeStringUtils;
import app.util.UiUtils;

public class SurveyOverviewFragment
        extends SurveyOverviewBaseFragment<SurveyOverviewFragmentBinding, SurveyOverviewViewModel> {

    /**
     * A call made while the list, the view or its adapter is still null is ignored, for example
     * before onViewCreated has set the adapter. An adapter of any type other than GenericAdapter
     * throws a ClassCastException at the cast.
     */
    public static void bindSurveys(@Nullable RecyclerView recyclerView,
                                   @Nullable List<Survey> surveys) {
        if (surveys != null
                && recyclerView != null
                && recyclerView.getAdapter() != null) {
            ((GenericAdapter) recyclerView.getAdapter()).setItems(surveys);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while the screen was hidden.
        viewModel.refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GenericAdapter adapter = new GenericAdapter(R.layout.fragment_survey_overview_list_item);
        // data-binding variable id under which the view model is bound to each item
        adapter.setVariable(BR.viewModel, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // Stops the list from taking part in nested scrolling with its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        UiUtils.styleSwipeRefresh(binding.swipeRefresh);
        UiUtils.setProgressBarColor(binding.progressBar, viewModel.getIconColor());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.survey_overview_fragment;
    }

    @Override
    protected void onRefresh() {
        // A refresh also scrolls the scroll view back to its top.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Fills the format string with the date as formatted by DateTimeStringUtils.
     */
    public static void bindValidUntil(@NonNull TextView textView, String validUntil) {
        textView.setText(textView.getContext()
                .getString(R.string.survey_valid_until,
                        DateTimeStringUtils.formatDateString(validUntil)));
    }
}
