/*
 * Shows the walkthrough as swipeable pages with a page indicator. onCreate builds one adapter that
 * serves as both the pager's adapter and its page change listener, then starts observing the view
 * model. A new slide list refills the adapter and resizes the indicator, and a page index change
 * moves the pager and the indicator to the same page.
 */
package com.velsazo.mijnstucommapp.ui.screens.walkthrough;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

import app.databinding.WalkThroughBinding;
import app.ui.BaseNavActivity;

import com.velsazo.fontys.R;

import pages.WalkThroughAdapter;
import pages.WalkThroughItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WalkThroughActivity extends BaseNavActivity<WalkThroughBinding, WalkThroughViewModel> {
    private WalkThroughAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    protected int getLayoutId() {
        return R.layout.walk_through_activity;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WalkThroughAdapter walkThroughAdapter = new WalkThroughAdapter(viewModel, this);
        this.adapter = walkThroughAdapter;
        ViewPager viewPager = binding.pager;
        viewPager.addOnPageChangeListener(walkThroughAdapter);
        ViewPager viewPager2 = binding.pager;
        WalkThroughAdapter walkThroughAdapter2 = this.adapter;
        // Throws UninitializedPropertyAccessException when adapter is unset; here it was assigned
        // a few lines above.
        if (walkThroughAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            walkThroughAdapter2 = null;
        }
        viewPager2.setAdapter(walkThroughAdapter2);
        ViewCompat.setAccessibilityDelegate(binding.pager, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                // Collection and item info are cleared before the default handling runs, not after
                // it, so any info the default handling sets is kept.
                info.setCollectionItemInfo(null);
                info.setCollectionInfo(null);
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
        // Observers are registered last, after the adapter exists, because their callbacks use it.
        observeViewModel();
    }

    private final void updateSlides(ArrayList<WalkThroughItem> slides) {
        WalkThroughAdapter walkThroughAdapter = this.adapter;
        if (walkThroughAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            walkThroughAdapter = null;
        }
        walkThroughAdapter.setItems(slides);
        // A null slide list shows zero indicator pages, while the adapter still receives null.
        binding.pageIndicator.setAmountOfPages(slides == null ? 0 : slides.size());
    }

    private final void updatePage(Integer it) {
        // A null page value is ignored, so neither the pager nor the indicator moves.
        if (it == null) {
            return;
        }
        binding.pager.setCurrentItem(it.intValue());
        binding.pageIndicator.setHighlightedIndicator(it.intValue());
    }

    private final void observeViewModel() {
        WalkThroughActivity $this$observe$iv = this;
        // Both observers are tied to this activity's lifecycle, so updates arrive only while it is
        // active and stop when it is destroyed.
        viewModel.pageIndex.observe(this, it -> observeViewModel$lambda$3$lambda$1($this$observe$iv, it));
        viewModel.slides.observe(this, it -> observeViewModel$lambda$3$lambda$2($this$observe$iv, it));
    }

    private static final void observeViewModel$lambda$3$lambda$1(WalkThroughActivity this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updatePage(it);
    }

    private static final void observeViewModel$lambda$3$lambda$2(WalkThroughActivity this$0, ArrayList it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateSlides(it);
    }

    @Override
    protected void applyNavigationBarColor() {
        // Only dark mode forces a black navigation bar. Otherwise this override leaves the bar
        // colour unchanged and does not call the base implementation.
        if (viewModel.isDarkMode()) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }
}
