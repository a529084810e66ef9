/*
 * Declares the abstract binding for one option row of the timetable subscription wizard: a label
 * and a toggle switch, plus protected slots for the wizard view model and the option, which a
 * subclass fills through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;

public abstract class TimetableSubscriptionItemBinding4 extends ViewDataBinding {
  public final TextView label;

  public final SwitchCompat toggle;

  protected TimetableSubscriptionWizardViewModel mWizardViewModel;

  protected TimetableOption mOption;

  protected TimetableSubscriptionItemBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.toggle = toggle;
  }

  public abstract void setWizardViewModel(TimetableSubscriptionWizardViewModel wizardViewModel);

  public abstract void setOption(TimetableOption option);
}
