/*
 * Hosts the subscription search screen: a list with a transparent header, the search card and the
 * results, plus a dropdown for choosing the search type. onViewCreated builds the dropdown and
 * installs a SearchResultsAdapter. It then keeps the adapter's headerHeight in step with the
 * list's measured height on every layout and starts observing the view model. The view model opens
 * and closes the dropdown through openTypeEvent and selectedTypeIndex and sends toasts through
 * toastMessage. Results reach the adapter through setSearchResults.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

import app.dialog.DropdownDialog;
import androidx.lifecycle.MutableLiveData;

import app.databinding.TimetableSubscriptionSearchBinding2;

import app.util.UiUtils;

public class TimetableSubscriptionSearchFragment extends SubscriptionSearchFragmentBase<TimetableSubscriptionSearchBinding2, TimetableSubscriptionSearchViewModel> {

    private SearchResultsAdapter resultsAdapter;
    private DropdownDialog<String> searchDropdown;

    // region Lifecycle

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //init views
        searchDropdown = new DropdownDialog<>(getContext());
        // The dropdown starts with the view model's search type names; showDropdown later replaces
        // them with the translated labels.
        searchDropdown.setup(new MutableLiveData<>(viewModel.getSearchTypeNames()), R.layout.timetable_subscriptions_search_dropdown_dialog_list_item, viewModel);

        //setup adapters
        setupResultsList();

        //view initiation
        attachHeaderListener(resultsAdapter);

        UiUtils.styleSwipeRefresh(binding.refreshLayout);

        UiUtils.setHideKeyboardOnTouch(view, getActivity());

        //setup observers
        observeViewModel();
    }

    //endregion Lifecycle

    private void attachHeaderListener(SearchResultsAdapter resultsAdapter) {
        RecyclerView recyclerView = binding.recyclerView;

        // Must run after setupResultsList, since the adapter passed in is captured here. Every
        // layout change of the list sends its measured height to the adapter.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateHeaderHeight(resultsAdapter, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private static void updateHeaderHeight(SearchResultsAdapter resultsAdapter, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The list's own height is what the adapter compares row bottoms against when stretching
        // the last or only result.
        int headerHeight = v.getMeasuredHeight();

        resultsAdapter.setHeaderHeight(headerHeight);
    }

    //region Bindings

    public static void setSearchResults(RecyclerViewWithTransparentHeader lv, List<SearchResult> searchItems) {
        // Returns without effect until the list and its adapter exist. The cast assumes the
        // adapter installed in setupResultsList.
        if (searchItems == null || lv == null || lv.getAdapter() == null) {
            return;
        }

        SearchResultsAdapter adapter = (SearchResultsAdapter) lv.getAdapter();
        adapter.setItems(searchItems);
    }

    //endregion Bindings

    //region View Model Observers

    private void observeViewModel() {
        viewModel.openTypeEvent.observe(getViewLifecycleOwner(), this::showDropdown);
        // Any newly selected type closes the dropdown, and the index itself is ignored. Because
        // the view model sets an index at construction, this also fires once when observation
        // starts.
        viewModel.selectedTypeIndex.observe(getViewLifecycleOwner(), this::dismissDropdown);
        viewModel.toastMessage.observe(getViewLifecycleOwner(), this::showToast);
    }

    private void showDropdown(int requestedPosition) {
        // Labels are rebuilt on every opening, and the requested index marks the current type.
        searchDropdown.setItems(viewModel.getSearchTypeLabels());
        searchDropdown.setSelectedIndex(requestedPosition);
        searchDropdown.show();
    }

    private void dismissDropdown(Integer newPosition) {
        searchDropdown.dismiss();
    }

    private void showToast(String message) {
        UiUtils.showToast(getContext(), message);
    }

    //endregion View Model Observers

    //region Adapters

    private void setupResultsList() {
        // The view lifecycle owner is handed to the adapter, which passes it to the search card
        // row.
        SearchResultsAdapter adapter = new SearchResultsAdapter(viewModel, getViewLifecycleOwner());
        resultsAdapter = adapter;

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off, so the list does not pass scroll events to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

    }

    //endregion Adapters

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_subscriptions_search_fragment;
    }

}
