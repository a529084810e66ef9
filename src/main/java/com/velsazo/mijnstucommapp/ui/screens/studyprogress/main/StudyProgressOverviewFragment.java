/*
 * Sets up the overview's horizontal recycler view with a StudyProgressAdapter and scrolls it
 * smoothly whenever the view model posts a scroll position. It also puts the view model's
 * disclaimer text into the footer's disclaimer view. The static method is how the bound study list
 * reaches the adapter, and the observers use the view lifecycle owner so they stop with the
 * fragment's view.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import app.databinding.StudyProgressOverviewBinding;
import app.ui.BaseBindingFragment;
import studyprogress.StudyProgressAdapter;

import java.util.List;

/**
 * The study progress overview (R.id.StudyProgress): the studies as cards side by side, the
 * disclaimer in the footer; the view model's scroll position moves the list to a card.
 */
public final class StudyProgressOverviewFragment extends BaseBindingFragment<StudyProgressOverviewBinding, StudyProgressOverviewViewModel> {

    /** Binding adapter of the layout's recycler view: hands the studies to the adapter. */
    public static void setStudyProgressList(RecyclerView recyclerView, List<StudyProgress> list) {
        // Does nothing until onViewCreated has set the adapter, and a null list leaves the
        // adapter's current items in place.
        if (recyclerView.getAdapter() instanceof StudyProgressAdapter && list != null) {
            ((StudyProgressAdapter) recyclerView.getAdapter()).setItems(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_progress_overview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Horizontal and not reversed, so the cards sit side by side and position 0 is the first
        // study.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new StudyProgressAdapter(viewModel, getViewLifecycleOwner()));
        viewModel.getScrollPosition().observe(getViewLifecycleOwner(), position -> {
            if (position != null) {
                // Null is the scroll position's initial value and moves nothing.
                binding.recyclerView.smoothScrollToPosition(position);
            }
        });
        // The disclaimer view is looked up inside the footer layout by id rather than through a
        // generated binding field.
        TextView disclaimer = binding.footerLayout.findViewById(R.id.study_progress_disclaimer);
        viewModel.getDisclaimer().observe(getViewLifecycleOwner(), disclaimer::setText);
    }
}
