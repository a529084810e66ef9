/*
 * Shows one multiple-choice step of the talent wizard as an animated list. On view creation it
 * fetches the activity-scoped wizard view model and gives it to this fragment's view model. It
 * then binds a list adapter whose item layout receives that view model, and finally loads the step
 * from the fragment arguments into both the binding and the view model. Touches on the container
 * hide the soft keyboard.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.multiple_choice;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TalentWizardStepMultipleChoiceBinding;
import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;
import app.util.UiUtils;

import com.velsazo.fontys.R;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TalentWizardStepMultipleChoiceFragment extends BaseBindingFragment<TalentWizardStepMultipleChoiceBinding, TalentWizardStepMultipleChoiceViewModel> {
    /**
     * Emptied in onDestroyView so entries from one view hierarchy are not carried into the next.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.talent_wizard_step_fragment_multiple_choice;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }


    /**
     * Reads the Step stored under "CURRENT_STEP"; with no arguments, both the binding and the view
     * model receive null.
     */
    private void loadStep() {
        Bundle args = getArguments();
        Step currentStep = args != null ? (Step) args.getSerializable("CURRENT_STEP") : null;
        binding.setStep(currentStep);
        viewModel.setStep(currentStep);
    }

    private void setupAdapter() {
        // Each list item is bound to the same view model, so item click bindings can reach its
        // methods, such as onAnswerClicked.
        GenericAdapter adapter = new GenericAdapter(R.layout.talent_wizard_list_item_step_multiple_choice);
        // binding variable id of the view model in the list item layout
        adapter.setVariable(BR.viewModel, viewModel);
        LayoutAnimationController controller
                = AnimationUtils.loadLayoutAnimation(binding.optionsList.getContext(),
                R.anim.layout_animation_from_bottom);

        binding.optionsList.setAdapter(adapter);
        binding.optionsList.setNestedScrollingEnabled(true);
        binding.optionsList.setLayoutAnimation(controller);
        // Makes the bottom-up item animation run on the list's next layout pass.
        binding.optionsList.scheduleLayoutAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity currentActivity = getActivity();
        // ViewModelProvider keyed on the activity returns the same wizard instance to every step
        // fragment of that activity; without an activity the step view model gets null.
        TalentWizardViewModel wizardViewModel =
                currentActivity != null ? new ViewModelProvider(currentActivity).get(TalentWizardViewModel.class) : null;
        // Done before loadStep, so the wizard is already attached when the step is published to
        // the view model.
        viewModel.setWizardViewModel(wizardViewModel);
        setupAdapter();
        loadStep();

        RelativeLayout container = binding.rlTalentWizardStepMultipleChoiceContainer;
        UiUtils.setHideKeyboardOnTouch(container, getActivity());
    }
}
