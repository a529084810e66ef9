/*
 * Base for a wizard step binding that maps no views of its own and only keeps an answer and a
 * multiple-choice view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.multiple_choice.TalentWizardStepMultipleChoiceViewModel;

public abstract class TalentWizardStepBinding extends ViewDataBinding {
  protected Answer answer;

  protected TalentWizardStepMultipleChoiceViewModel viewModel;

  protected TalentWizardStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
