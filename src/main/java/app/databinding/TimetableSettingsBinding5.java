/*
 * Keeps the toggle switch and status text of a timetable settings layout with the subscription and
 * view model variables a subclass binds; the constructor only stores the two views after the
 * superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

public abstract class TimetableSettingsBinding5 extends ViewDataBinding {
  public final SwitchCompat toggle;

  public final TextView statusText;

  protected Subscription subscription;

  protected TimetableSettingsViewModel viewModel;

  protected TimetableSettingsBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat toggle, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.statusText = statusText;
  }
}
