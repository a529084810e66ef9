/*
 * Abstract binding base for the talent wizard layout; it holds no view references, only a
 * protected TalentWizardViewModel slot for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

public abstract class TalentWizardBinding extends ViewDataBinding {
  protected TalentWizardViewModel viewModel;

  protected TalentWizardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
