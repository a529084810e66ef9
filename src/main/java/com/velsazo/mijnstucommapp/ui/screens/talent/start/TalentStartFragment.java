/*
 * Shows the talent start layout and, on every resume, asks the view model to check for an already
 * submitted profile, which may navigate away at once. viewCache is emptied when the view is
 * destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.start;

import android.view.View;

import com.velsazo.fontys.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.TalentStartBinding;

import app.ui.BaseBindingFragment;

public final class TalentStartFragment extends BaseBindingFragment<TalentStartBinding, TalentStartViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onResume() {
        super.onResume();
        viewModel.checkProfileSubmitted();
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
        return R.layout.talent_start_fragment;
    }
}
