/*
 * Shows the news overview list. onViewCreated builds a NewsAdapter around the NewsViewModel,
 * styles the refresh and progress views, and then observes the view model's news list so each
 * update is pushed into the adapter. A layout listener keeps the adapter informed of the list's
 * measured height. If a content_item_id argument is present, it opens that item's detail screen
 * once the list has loaded.
 */
package com.velsazo.mijnstucommapp.ui.screens.news.teldatec;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.ui.BaseAdapter;

import app.databinding.NewsBinding;

import app.util.UiUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;

import teldatec.NewsAdapter;
import teldatec.TeldaTecFragmentBase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TeldaTecFragment extends TeldaTecFragmentBase<NewsBinding, NewsViewModel> {
    private NewsAdapter newsAdapter;
    public Map<Integer, View> viewCache;

    private final void setupLayoutChangeListener() {
        TeldaTecFragment fragment = this;
        this.binding.recyclerView
                .addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    onLayoutChanged(fragment,    v,    left,    top,    right,    bottom,    oldLeft,    oldTop,    oldRight,    oldBottom)
                );
    }
    /**
     * Reports the recycler view's new measured height to the adapter on every layout pass.
     * newsAdapter must already be set, which onViewCreated ensures by creating it before
     * registering this listener.
     */
    private static final void onLayoutChanged(TeldaTecFragment fragment, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BaseAdapter baseAdapter = fragment.newsAdapter;
        baseAdapter.setMeasuredHeight(v.getMeasuredHeight());
    }

    private final void observeNews() {
        TeldaTecFragment fragment = this;
        this.viewModel.getNewsList().observe(this.getViewLifecycleOwner(), it -> {
            onNewsChanged(fragment,     it);
        });
    }
    private static final void onNewsChanged(TeldaTecFragment fragment, List it) {
        fragment.updateNews(it);
    }
    /**
     * Each list emission is added to the adapter. The deep-link id is then tried and removed from
     * the arguments, so later emissions do not open the detail screen again. Navigation only
     * succeeds if that item is in the loaded list.
     */
    private final void updateNews(List<? extends News> news) {
        NewsAdapter adapter = this.newsAdapter;
        adapter.addNews((Iterable)news);
        Bundle args = this.getArguments();
        if (args != null && args.containsKey("content_item_id")) {
            this.viewModel.navigateToNewsDetail(args.getInt("content_item_id"));
            args.remove("content_item_id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NewsAdapter adapter = this.newsAdapter = new NewsAdapter(this.viewModel);
        this.binding.recyclerView.setAdapter(adapter);
        this.setupLayoutChangeListener();
        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
        ProgressBar progressBar = this.binding.progressBar;
        UiUtils.setProgressBarColor(progressBar, this.viewModel.getIconColor());
        // Observing comes last, so the adapter exists when the first emission arrives.
        this.observeNews();
    }

    public TeldaTecFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its views, so viewCache is emptied each time a view is destroyed.
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_overview_fragment;
    }
}
