/*
 * Holds the views of a subscription wizard list item (root layout, label text and check icon)
 * along with a key-value item and a wizard view model, both set through abstract setters. The
 * static inflate methods build the binding from the wizard list item layout, and the shorter
 * overload supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.KeyValue;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;

public abstract class TimetableSubscriptionItemBinding extends ViewDataBinding {
  public final RelativeLayout root;

  public final TextView labelText;

  public final ImageView checkIcon;

  /**
   * Starts as null, and nothing in this class assigns it, just like item below.
   */
  protected TimetableSubscriptionWizardViewModel viewModel;

  protected KeyValue item;

  protected TimetableSubscriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, TextView labelText, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.labelText = labelText;
    this.checkIcon = checkIcon;
  }

  public abstract void setViewModel(TimetableSubscriptionWizardViewModel viewModel);

  public abstract void setItem(KeyValue item);

  public static TimetableSubscriptionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimetableSubscriptionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the list item layout, adds it to root when attachToRoot is true,
    // and returns its binding, which is cast to this type.
    return (TimetableSubscriptionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timetable_subscription_wizard_list_item, root, attachToRoot, component);
  }
}
