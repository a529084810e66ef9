/*
 * Shows the student-support issue list in a RecyclerView that is fed by TorvaLinOverviewViewModel.
 * onViewCreated creates the adapter, then adds a layout listener that hands the list's measured
 * height to the adapter as a top offset, styles the swipe refresh, and ties the progress bar to
 * the view model's loadingFlag. Each onResume asks the view model to refresh, and a new list
 * reaches the adapter through the static updateIssues, which finds the adapter on the recycler
 * view itself. The adapter must be created before the layout listener is attached, because the
 * listener captures the adapter reference at attach time.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.ui.BaseBindingFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.BaseStudentSupportOverviewBinding;

import app.util.UiUtils;

import app.torvalin.StudentSupportAdapter;

public final class TorvaLinOverviewFragment extends BaseBindingFragment<BaseStudentSupportOverviewBinding, TorvaLinOverviewViewModel> {

    /**
     * Gives static access to bindIssues, which needs no fragment state.
     */
    public static final Companion companion = new Companion();

    @Override
    protected int getLayoutId() { return R.layout.student_support_overview_fragment; }

    private StudentSupportAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, and calls loadIssues(false), which swaps
        // the repository source each time.
        this.viewModel.refreshIssues();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Prepare the list adapter once the view exists.
        setupRecyclerView();

        // The adapter field must already be set here, because a null captured now would make every
        // later layout callback skip the offset.
        this.attachAdapterLayoutListener(this.adapter);

        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);

        // Bind the progress bar to the loading state of the view model.
        ProgressBar progressBar = this.binding.pbTorvaLinOverview;
        TorvaLinOverviewViewModel m_viewModel = this.viewModel;
        // Observing with the view lifecycle owner stops updates once the view is destroyed; a null
        // loading value counts as not loading, so the bar is GONE.
        m_viewModel.loadingFlag.observe(getViewLifecycleOwner(), loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    }

    // ==============================================================================================
    // region SETUP
    // ==============================================================================================
    private void setupRecyclerView() {
        // Build the adapter with the view model and the view lifecycle.
        StudentSupportAdapter adapter = new StudentSupportAdapter(
                this.viewModel,
                this.getViewLifecycleOwner()
        );

        this.adapter = adapter;
        // The adapter has to be on the recycler view so that bindIssues can find it later through
        // getAdapter.
        this.binding.recyclerView.setAdapter(adapter);
        // Let the parent scroll view handle scrolling.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
    }
    // ==============================================================================================
    // endregion SETUP
    // ==============================================================================================

    // ==============================================================================================
    // region LAYOUT LISTENERS
    // ==============================================================================================

    private void attachAdapterLayoutListener(final StudentSupportAdapter adapter) {
        // Pass the list's measured height to the adapter on every layout change.
        RecyclerViewWithTransparentHeader recyclerView = this.binding.recyclerView;
        // The lambda forwards to a static method with the adapter passed in explicitly, so the
        // callback does not read the fragment's field.
        recyclerView.addOnLayoutChangeListener(
                (changedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(adapter, changedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        );
    }
    // ==============================================================================================
    // endregion LAYOUT LISTENERS
    // ==============================================================================================

    // ==============================================================================================
    // region CALLBACK
    // ==============================================================================================
    private static void onLayoutChanged(
            final StudentSupportAdapter adapter,
            View view1,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        if (adapter != null) {
            // The recycler view's own measured height becomes the top offset; the eight bound
            // arguments are ignored.
            adapter.setTopOffset(view1.getMeasuredHeight());
        }
    }
    // ==============================================================================================
    // endregion CALLBACK
    // ==============================================================================================

    // ==============================================================================================
    // region OBSERVERS OF LIVEDATA
    // ==============================================================================================
    public static void updateIssues(
            RecyclerViewWithTransparentHeader a_recyclerViewWithTransparentHeader,
            List<Issue> a_issues
    ) {
        // Takes the recycler view and list explicitly and works through the view's adapter, so it
        // can run without a fragment instance.
        companion.bindIssues(a_recyclerViewWithTransparentHeader, a_issues);
    }
    // ==============================================================================================
    // endregion OBSERVERS OF LIVEDATA
    // ==============================================================================================

    @Override
    protected void onRefresh() {
        // Scroll back to the top on refresh.
        this.binding.scrollView.smoothScrollTo(0, 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void bindIssues(
                final RecyclerViewWithTransparentHeader a_recyclerViewWithTransparentHeader,
                List<Issue> a_issues
        ) {
            // The cast expects a StudentSupportAdapter, so an adapter of any other type would
            // throw ClassCastException.
            StudentSupportAdapter adapter =
                    ((StudentSupportAdapter) a_recyclerViewWithTransparentHeader.getAdapter());
            // Before setupRecyclerView has run the adapter is null, and the list update is dropped
            // rather than queued.
            if (adapter != null) {
                adapter.setIssues(a_issues);
            }
        }
    }
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so that no cached views outlive the destroyed view
        // hierarchy.
        this.clearViewCache();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
