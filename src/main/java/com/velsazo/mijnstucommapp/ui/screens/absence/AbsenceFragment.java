/*
 * Shows the absence screen by binding the absence layout to AbsenceViewModel. On view creation it
 * styles the swipe-refresh and tints the progress bar with the view model's icon color. Each
 * resume asks the view model to reload, and a map of views keyed by id is emptied when the view is
 * destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.absence;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.velsazo.fontys.R;

import app.ui.BaseBindingFragment;
import app.databinding.AbsenceBindingBase;
import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AbsenceFragment extends BaseBindingFragment<AbsenceBindingBase, AbsenceViewModel> {

    public AbsenceFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the absence data is fetched again each time
        // the screen returns to the foreground; the view model still skips the fetch for demo
        // logins.
        this.viewModel.reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        UiUtils.styleSwipeRefresh(this.binding.srlAbsence);
        ProgressBar progressBar = this.binding.pbAbsence;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbAbsence");
        UiUtils.setProgressBarColor(progressBar, this.viewModel.getIconColor());
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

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
        return R.layout.absence_fragment;
    }
}
