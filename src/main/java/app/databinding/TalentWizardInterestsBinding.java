/*
 * Holds only the view model and answer variables for the interests step of the talent wizard; it
 * exposes no view fields, and the constructor just passes its arguments to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

public abstract class TalentWizardInterestsBinding extends ViewDataBinding {
  protected TalentWizardStepInterestsViewModel viewModel;

  protected Answer answer;

  protected TalentWizardInterestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
