/*
 * Base binding for a selected interest in the talent wizard; it holds an answer and a view model
 * that subclasses set, and inflates its layout through ViewDataBinding. The three-argument inflate
 * supplies DataBindingUtil's default component and delegates to the four-argument form, which
 * inflates the layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

public abstract class WizardStepInterestSelectedBinding extends ViewDataBinding {

  protected Answer mAnswer;

  protected TalentWizardStepInterestsViewModel mViewModel;

  protected WizardStepInterestSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAnswer(@Nullable Answer answer);

  public abstract void setViewModel(@Nullable TalentWizardStepInterestsViewModel viewModel);

  @NonNull
  public static WizardStepInterestSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WizardStepInterestSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when root is null, nothing is
    // attached and no parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.talent_wizard_step_interest_selected, root, attachToRoot, component);
  }
}
