/*
 * Runs the contacts overview screen. When the view is created, it builds a ContactsAdapter around
 * the view model and attaches it to the list. A layout listener keeps the adapter's transparent
 * header as tall as the list's measured height. It then styles the swipe-refresh and progress bar
 * and feeds every contacts map emitted by the view model to the adapter. A refresh only scrolls
 * the list back to the top.
 */
package com.velsazo.mijnstucommapp.ui.screens.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.velsazo.fontys.R;

import app.contacts.ContactsAdapter;

import app.databinding.ContactsOverviewBinding;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsOverviewFragment extends BaseBindingFragment<ContactsOverviewBinding, ContactsOverviewViewModel> {
    public Map<Integer, View> _$_findViewCache;

    /**
     * Reads binding and viewModel, so it may only run from onViewCreated after the super call. The
     * adapter is returned so the same instance receives the contact updates.
     */
    private final ContactsAdapter setupAdapter() {
        NavigationViewModel navigationViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(navigationViewModel, "viewModel");
        ContactsAdapter adapter = new ContactsAdapter((ContactsOverviewViewModel) navigationViewModel);
        this.binding.list.setAdapter(adapter);
        bindLayoutListener(adapter);
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is created before observeContacts because the observer captures it and
        // LiveData may deliver the current map as soon as it is observed.
        ContactsAdapter adapter = setupAdapter();
        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbContactsOverview");
        // The progress bar takes its tint from the view model's icon colour instead of a fixed
        // colour.
        UiUtils.setProgressBarColor(progressBar, this.viewModel.getIconColor());
        observeContacts(adapter);
    }

    public ContactsOverviewFragment() {
        this._$_findViewCache = new LinkedHashMap();
    }

    /**
     * The listener fires on every layout pass of the list, even when its bounds did not change,
     * and is never removed here.
     */
    private final void bindLayoutListener(final ContactsAdapter contactsAdapter) {
        this.binding.list.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ContactsOverviewFragment.updateAdapterHeight(contactsAdapter, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        });
    }

    /**
     * Of the eight bounds it receives, only the view's measured height is used; a list measured at
     * 1200 px gives a 1200 px header.
     */
    private static final void updateAdapterHeight(ContactsAdapter contactsAdapter, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(contactsAdapter, "$overviewAdapter");
        Intrinsics.checkNotNullParameter(view, "rvView");
        contactsAdapter.setTransparentHeaderHeight(view.getMeasuredHeight());
    }

    private final void observeContacts(final ContactsAdapter contactsAdapter) {
        // Scoped to the view lifecycle, so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one with its new adapter.
        this.viewModel.getContacts().observe(getViewLifecycleOwner(), map -> submitContacts(contactsAdapter, map));
    }

    private static final void submitContacts(ContactsAdapter contactsAdapter, Map map) {
        Intrinsics.checkNotNullParameter(contactsAdapter, "$adapter");
        Intrinsics.checkNotNullExpressionValue(map, "it");
        contactsAdapter.updateContacts(map);
    }

    @Override
    protected void onRefresh() {
        // No data is reloaded here; refreshing only scrolls to the first item.
        this.binding.list.smoothScrollToPosition(0);
    }

    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the super call so no cached views outlive the destroyed view.
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_overview_fragment;
    }
}
