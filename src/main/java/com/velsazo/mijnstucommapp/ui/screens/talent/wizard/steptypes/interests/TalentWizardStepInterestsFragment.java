/*
 * Shows a wizard step where the user picks interests: a searchable list of possible answers bound
 * through data binding, and a wrapping list of the answers already chosen. On view creation it
 * links the activity-scoped TalentWizardViewModel to this step's view model, sets up both lists
 * and reads the Step from the fragment arguments. It then observes two one-shot events from the
 * view model. A removed-index event updates the selected list's adapter, and a refresh event
 * clears the search field and hides the keyboard.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.velsazo.fontys.R;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import app.databinding.TalentWizardStepInterestsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import brivarex.InterestsAnswerAdapter;

import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;

import app.util.UiUtils;

public final class TalentWizardStepInterestsFragment extends BaseBindingFragment<TalentWizardStepInterestsBinding, TalentWizardStepInterestsViewModel> {
    /**
     * Starts empty and is cleared in onDestroyView; nothing in this class adds to it.
     */
    public Map<Integer, View> viewCache;
    private InterestsAnswerAdapter adapter;

    private void readCurrentStep() {
        Bundle arguments = this.getArguments();
        // Missing arguments or a missing CURRENT_STEP entry give a null step, which is still
        // passed to both the binding and the view model.
        Step step = arguments != null ? (Step)arguments.getSerializable("CURRENT_STEP") : null;
        binding.setStep(step);
        viewModel.setCurrentStep(step);
    }

    private void clearSearchAndHideKeyboard() {
        binding.searchInput.setText("");
        UiUtils.hideKeyboard(getActivity());
    }

    private void observeViewModel() {
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.getRemovedIndexEvent().observe(owner, (Observer<Integer>) index -> handleItemChanged(this, index));
        owner = this.getViewLifecycleOwner();
        viewModel.getRefreshEvent().observe(owner, event -> handleClearRequest(this, event));
    }

    private void setupRecyclerView() {
        TalentWizardStepInterestsViewModel vm = viewModel;
        // Kept in a field so that removal events can reach it after setup.
        adapter = new InterestsAnswerAdapter(vm);
        binding.selectedList.setAdapter(adapter);
        binding.selectedList.setNestedScrollingEnabled(true);
        FlexboxLayoutManager manager = (new FlexboxLayoutManager(getContext()));
        // Flexbox row direction with wrapping, so selected items flow across several lines instead
        // of one scrolling row.
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        binding.selectedList.setLayoutManager(manager);
        binding.selectedList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        TalentWizardViewModel wizardViewModel = activity != null ? new ViewModelProvider(activity).get(TalentWizardViewModel.class) : null;
        // A null activity gives a null wizard view model; it is set before the step is read
        // because the step's color, icon, submit and reset paths call into it.
        viewModel.setWizardViewModel(wizardViewModel);
        GenericAdapter listAdapter = new GenericAdapter<>(R.layout.talent_wizard_step_list_item_interest);
        TalentWizardStepInterestsViewModel vm = viewModel;
        // bind the view model to data binding variable 63
        listAdapter.setVariable(BR.viewModel, vm);
        binding.interestsList.setAdapter(listAdapter);
        // The selected-answers adapter exists before the step is read and before the observers
        // start, so a removal event always finds it.
        setupRecyclerView();
        this.readCurrentStep();
        RelativeLayout layout = binding.rlTalentWizardInterestsContainer;
        UiUtils.setHideKeyboardOnTouch(layout, this.getActivity());
        this.observeViewModel();
    }

    public TalentWizardStepInterestsFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    private void notifyItemChanged(int index) {
        InterestsAnswerAdapter answerAdapter = adapter;
        // Null only if a removal arrives before setupRecyclerView has run, in which case it is
        // ignored.
        if (answerAdapter != null) {
            answerAdapter.refreshAfterRemoval(index);
        }
    }

    private static void handleItemChanged(TalentWizardStepInterestsFragment fragment, Integer index) {
        // A null index from the event is dropped rather than unboxed.
        if (index != null) {
            fragment.notifyItemChanged(index.intValue());
        }
    }

    /**
     * The event payload carries nothing and is ignored.
     */
    private static void handleClearRequest(TalentWizardStepInterestsFragment fragment, Object event) {
        fragment.clearSearchAndHideKeyboard();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.talent_wizard_step_fragment_interests;
    }
}
