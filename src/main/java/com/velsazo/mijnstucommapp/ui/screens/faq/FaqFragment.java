/*
 * Shows FAQ content in a RecyclerView driven by FaqAdapter and fed by FaqViewModel's FAQ list.
 * onViewCreated styles the swipe-refresh and progress bar, then creates and attaches the adapter,
 * and only then starts observing the list, because the observer writes into the adapter through
 * getAdapter. Only the items of the first DynamicContent in each emitted list reach the adapter.
 * Each layout pass of the recycler passes its measured height to the adapter as a bottom offset,
 * and onRefresh scrolls the list back to the first position.
 */
package com.velsazo.mijnstucommapp.ui.screens.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

import app.databinding.FaqBinding;
import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;
import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ui.faq.FaqAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FaqFragment
        extends BaseBindingFragment<FaqBinding, FaqViewModel> {
    /**
     * Emptied by clearViewCache whenever the fragment's view is destroyed.
     */
    public Map<Integer, View> viewCache;

    /**
     * Assigned in setupRecyclerView; reading it through getAdapter before then throws an
     * uninitialized-property exception.
     */
    public FaqAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbFaq");

        UiUtils.setProgressBarColor(
                progressBar,
                this.viewModel.getIconColor()
        );
        // The order matters: the FAQ observer calls getAdapter, which throws if setupRecyclerView
        // has not yet assigned the adapter.
        setupRecyclerView();
        observeFaqList();
    }


    /**
     * Only the view's measured height is used and the eight bound values are ignored; a recycler
     * measured at 1200 px gives the adapter a bottom offset of 1200.
     */
    private static final void onRecyclerLayoutChanged(
            FaqFragment fragment,
            View view,
            int i,
            int i2,
            int i3,
            int i4,
            int i5,
            int i6,
            int i7,
            int i8
    ) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "rvView");
        fragment.getAdapter()
                .setBottomOffset(view.getMeasuredHeight());
    }

    private final void observeFaqList() {
        FaqFragment fragment;

        fragment = this;

        // Bound to the view lifecycle owner, so the observer stops when the view is destroyed and
        // a recreated view registers its own observer.
        this.viewModel
                .getFaqList().observe(
                        getViewLifecycleOwner(), content ->
                                updateAdapterItems(
                                        fragment,
                                        content
                                )
                );
    }

    /**
     * Builds the adapter on the fragment's view model, installs it on the recycler, and registers
     * the layout listener that keeps the adapter's bottom offset in step with the recycler's
     * height.
     */
    private final FaqAdapter setupRecyclerView() {
        NavigationViewModel navigationViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(navigationViewModel, "viewModel");


        setAdapter(
                new FaqAdapter(
                        (FaqViewModel) navigationViewModel
                )
        );

        this.binding.recyclerView.setAdapter(
                getAdapter()
        );


        FaqFragment fragment = this;
        // The listener fires on every layout change, so the offset follows the recycler's height
        // each time it is resized.
        binding.recyclerView.addOnLayoutChangeListener(
                (
                        view,
                        i,
                        i2,
                        i3,
                        i4,
                        i5,
                        i6,
                        i7,
                        i8
                ) ->
                        onRecyclerLayoutChanged(
                                fragment,
                                view, i, i2, i3, i4, i5, i6, i7, i8
                        )
        );

        return getAdapter();

    }


    /**
     * An empty list, or a first entry whose items are null, leaves the adapter's current items
     * untouched; with two contents in the list, only the first one's items are shown.
     */
    private static final void updateAdapterItems(
            FaqFragment fragment,
            List<DynamicContent> list
    ) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");

        if (!list.isEmpty()) {
            List<DynamicContentItem> items = list.get(0).getItems();
            if (items != null) {
                fragment.getAdapter()
                        .setItems(items);
            }
        }


    }

    public FaqFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.faq_fragment;
    }

    @Override
    protected void onRefresh() {
        // Refreshing here only scrolls back to the top; the data itself is not reloaded in this
        // method.
        this.binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Throws instead of returning null when the adapter is not yet set; the trailing return is
     * never reached.
     */
    public final FaqAdapter getAdapter() {
        FaqAdapter faqAdapter = this.adapter;
        if (faqAdapter != null) {
            return faqAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(FaqAdapter faqAdapter) {
        Intrinsics.checkNotNullParameter(faqAdapter, "<set-?>");
        this.adapter = faqAdapter;
    }
}
