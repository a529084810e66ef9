/*
 * Shows the talent wizard layout and gives the back button to the view model's resetScreen instead
 * of the default back handling, so it steps back through the wizard history.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

import android.view.View;

import com.velsazo.fontys.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.TalentWizardBinding;

public final class TalentWizardActivity extends BaseTalentWizardActivity<TalentWizardBinding, TalentWizardViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.talent_wizard_activity;
    }

    @Override
    public void onBackPressed() {
        viewModel.resetScreen();
    }
}
