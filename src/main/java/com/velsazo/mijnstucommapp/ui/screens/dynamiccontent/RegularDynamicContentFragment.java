/*
 * Shows the general dynamic-content screen. setupLayout writes "dynamicContent" to
 * moduleKeyTrigger, and since the view model only checks for "education", it keeps the default
 * config provider and loads that root page. The fragment's own view map is emptied after the
 * superclass tears down the view.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import android.view.View;

import app.content.DynamicContentFragment;

import app.databinding.DynamicContentBinding3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegularDynamicContentFragment extends DynamicContentFragment<DynamicContentBinding3, DynamicContentViewModel> {
    public Map<Integer, View> viewCache3;

    public RegularDynamicContentFragment() {
        super();
        this.viewCache3 = new LinkedHashMap();
    }

    @Override
    protected void setupLayout() {
        // Any value other than "education" selects the default provider, so this string only needs
        // to differ from it.
        this.viewModel.moduleKeyTrigger.setValue("dynamicContent");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache3.clear();
    }
}
