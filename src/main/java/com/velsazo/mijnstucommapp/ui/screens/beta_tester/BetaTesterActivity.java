/*
 * Screen that shows the beta-tester layout and reports a screen view through its view model each
 * time it returns to the foreground. Injection and the view model factory come from its
 * superclass, Hilt_BetaTesterActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import android.view.View;

import com.velsazo.fontys.R;

import app.databinding.BetaTesterBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BetaTesterActivity extends Hilt_BetaTesterActivity<BetaTesterBinding, BetaTesterViewModel> {
    public Map<Integer, View> findViewCache;

    public BetaTesterActivity() {
        super();
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    protected int getLayoutId() {
        // Layout resource id handed to the base class for this screen.
        return R.layout.beta_tester_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenClassName = getLocalClassName();
        // Fails fast if the local class name is null, before it reaches tracking.
        Intrinsics.checkNotNullExpressionValue(screenClassName, "this.localClassName");
        // Runs on every resume, not just the first, so each return to the screen is counted as a
        // separate view.
        viewModel.trackScreenView(screenClassName, "BetaTester");
    }
}
