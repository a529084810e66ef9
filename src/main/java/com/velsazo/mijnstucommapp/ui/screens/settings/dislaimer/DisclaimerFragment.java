/*
 * Shows the disclaimer screen. After the base fragment's view setup, it styles the swipe-refresh
 * layout and tints the progress bar with the view model's icon color, and it gives the base class
 * the layout to inflate.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer;

import android.os.Bundle;
import android.view.View;

import com.velsazo.fontys.R;

import app.ui.BaseBindingFragment;

import app.databinding.DisclaimerBinding;

import app.util.UiUtils;

public final class DisclaimerFragment extends BaseBindingFragment<DisclaimerBinding, DisclaimerViewModel> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtils.styleSwipeRefresh(binding.refreshLayout);
        UiUtils.setProgressBarColor(binding.progressBar, viewModel.getIconColor());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.disclaimer_fragment;
    }
}
