/*
 * Sets up the privacy statement screen. It styles the swipe-to-refresh and tints the progress bar
 * with the view model's icon color. It then gives both the scroll view and the label an
 * accessibility delegate that strips the click action. Everything else on screen comes from the
 * privacy_fragment layout and its binding. viewCache is emptied when the view is destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import app.ui.BaseBindingFragment;
import app.databinding.PrivacyScreenBinding;
import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivacyFragment extends BaseBindingFragment<PrivacyScreenBinding, PrivacyViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtils.styleSwipeRefresh(binding.swipeRefresh);
        ProgressBar progressBar = binding.progressBar;
        UiUtils.setProgressBarColor(progressBar, viewModel.getIconColor());
        // The scroll view goes at index 0 and the label at index 1, so that one loop can fit both
        // with the same delegate.
        View[] viewArr = new View[2];
        int i = 0;
        NestedScrollViewWithTransparentHeader nestedScrollViewWithTransparentHeader = binding.scrollView;
        viewArr[0] = nestedScrollViewWithTransparentHeader;
        TextView textView = binding.label;
        viewArr[1] = textView;
        // Runs exactly twice. i is raised before the delegate is created, but the delegate never
        // reads it, so each view gets an identical delegate.
        while (i < 2) {
            View accessibleView = viewArr[i];
            i++;
            ViewCompat.setAccessibilityDelegate(accessibleView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // Removing ACTION_CLICK and clearing clickable stops screen readers from
                    // offering a tap action or calling these views buttons. They are still read
                    // out as content.
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                    info.setClickable(false);
                }
            });
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base class tears down the view.
        clearViewCache();
    }
}
