/*
 * Shows one wizard step as a list of answers to choose from, with the step read from the fragment
 * arguments. onViewCreated first links the view model to the activity-scoped wizard view model. It
 * then builds the animated answer list, loads the step into both the binding and the view model,
 * and finally makes touches on the container hide the keyboard.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingFragment;

import com.velsazo.fontys.R;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import app.ui.GenericAdapter;

import app.databinding.TalentWizardStepBinding2;

import app.util.UiUtils;

public final class TalentWizardStepSingleChoiceFragment extends BaseBindingFragment<TalentWizardStepBinding2, TalentWizardStepSingleChoiceViewModel> {

    /**
     * The step comes from the "CURRENT_STEP" argument and is null when there are no arguments. The
     * same value goes to the layout binding and to the view model, so both show one step.
     */
    private final void loadCurrentStep() {
        Bundle arguments = getArguments();
        Step step = null;
        if (arguments != null) {
            step = (Step) arguments.getSerializable("CURRENT_STEP");
        }
        this.binding.setStep(step);
        this.viewModel.setStep(step);
    }

    /**
     * Each row layout gets this view model as its viewModel binding variable. The layout animation
     * is loaded with the list's own context and scheduled, so rows animate in on the next layout
     * pass.
     */
    private final void setupAnswerList() {
        GenericAdapter genericAdapter = new GenericAdapter(R.layout.talent_wizard_list_item_step_choice);
        TalentWizardStepSingleChoiceViewModel talentWizardStepSingleChoiceViewModel = this.viewModel;
        genericAdapter.setVariable(BR.viewModel, talentWizardStepSingleChoiceViewModel);
        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(this.binding.rvAnswers.getContext(), R.anim.layout_animation_from_bottom);
        this.binding.rvAnswers.setAdapter(genericAdapter);
        this.binding.rvAnswers.setNestedScrollingEnabled(true);
        this.binding.rvAnswers.setLayoutAnimation(loadLayoutAnimation);
        this.binding.rvAnswers.scheduleLayoutAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        TalentWizardViewModel talentWizardViewModel = null;
        if (activity != null) {
            talentWizardViewModel = new ViewModelProvider(activity).get(TalentWizardViewModel.class);
        }
        // Set before the step is loaded, because answer clicks and the color and icon getters call
        // the wizard view model.
        this.viewModel.setWizardViewModel(talentWizardViewModel);
        setupAnswerList();
        loadCurrentStep();
        RelativeLayout relativeLayout = this.binding.rlTalentWizardStepSingleChoiceContainer;
        UiUtils.setHideKeyboardOnTouch(relativeLayout, getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.talent_wizard_step_fragment_single_choice;
    }
}
