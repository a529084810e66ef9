/*
 * Shows the last wizard step, a read-only list of preference summaries built from a Profile passed
 * in the fragment arguments. Once the view exists, it links its view model to the activity-scoped
 * wizard view model, attaches a list adapter, and then hands the profile to the view model, which
 * groups the answers into summary rows.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.preferences;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Profile;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import app.databinding.TalentWizardPreferencesBinding;

import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;

public final class TalentWizardStepPreferencesFragment extends BaseBindingFragment<TalentWizardPreferencesBinding, TalentWizardStepPreferencesViewModel> {
    public static final Companion Companion = new Companion();

    /**
     * Reads the Profile stored under the "PREFERENCES" argument key. With no arguments or no such
     * entry nothing is passed on, so the summaries keep their empty starting list.
     */
    private final void loadProfileFromArguments() {
        Profile profile;
        Bundle arguments = getArguments();
        if (arguments == null) {
            profile = null;
        } else {
            profile = (Profile) arguments.getSerializable("PREFERENCES");
        }
        if (profile != null) {
            this.viewModel.onSetProfile(profile);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TalentWizardViewModel talentWizardViewModel;
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            talentWizardViewModel = null;
        } else {
            // A provider scoped to the activity returns the wizard view model instance that the
            // activity's other step fragments also get.
            talentWizardViewModel = new ViewModelProvider(activity).get(TalentWizardViewModel.class);
        }
        this.viewModel.setWizardViewModel(talentWizardViewModel);
        GenericAdapter genericAdapter = new GenericAdapter(R.layout.item_generic_detail);
        this.binding.rvPreferences.setAdapter(genericAdapter);
        loadProfileFromArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.talent_wizard_step_fragment_preferences;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
