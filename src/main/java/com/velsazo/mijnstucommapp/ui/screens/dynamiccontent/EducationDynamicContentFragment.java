/*
 * Shows the dynamic-content screen in education mode. setupLayout writes "education" to the view
 * model's moduleKeyTrigger, so the view model switches to the education config provider and
 * repository and loads that root page. The fragment's own view map is emptied after the superclass
 * tears down the view.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import android.view.View;

import app.content.HiltDynamicContentFragment;

import app.databinding.DynamicContentBinding3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EducationDynamicContentFragment extends HiltDynamicContentFragment<DynamicContentBinding3, DynamicContentViewModel> {
    public Map<Integer, View> viewCache2;

    public EducationDynamicContentFragment() {
        super();
        this.viewCache2 = new LinkedHashMap();
    }

    @Override
    protected void setupLayout() {
        // The view model compares against this exact string when choosing ConfigProviderEducation.
        this.viewModel.moduleKeyTrigger.setValue("education");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache2.clear();
    }
}
