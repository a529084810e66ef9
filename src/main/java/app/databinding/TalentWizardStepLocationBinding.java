/*
 * Holds the answer and view model variables for the location answer item binding. @Bindable gives
 * them ids that notifyPropertyChanged can report to observers of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

/**
 * Base of the binding of talent_wizard_list_item_step_location: one location answer of the
 * talent wizard, with the view model that handles its click.
 */
public abstract class TalentWizardStepLocationBinding extends ViewDataBinding {
    @Bindable
    protected Answer answer;

    @Bindable
    protected TalentWizardStepLocationViewModel viewModel;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its LiveData observer
     * slots by it.
     */
    protected TalentWizardStepLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
