/*
 * Abstract binding for an enrollment progress action row. It exposes the row's icon and title and
 * holds the dashboard view model and progress item, whose abstract setters a subclass implements.
 * The two static inflate methods build the binding from the
 * dashboard_enrollment_progress_status_action_list_item layout; the shorter one supplies the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class DashboardEnrollmentProgressActionItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  protected DashboardViewModel mViewModel;

  protected EnrollmentProgressItem mProgressItem;

  protected DashboardEnrollmentProgressActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);

  public abstract void setProgressItem(EnrollmentProgressItem progressItem);

  /**
   * Forwards to the four-argument overload with the global default component, so callers don't
   * need one of their own.
   */
  public static DashboardEnrollmentProgressActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEnrollmentProgressActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast succeeds only when
    // that layout's binding class extends this type; otherwise it throws ClassCastException.
    return (DashboardEnrollmentProgressActionItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dashboard_enrollment_progress_status_action_list_item, root, attachToRoot, component);
  }
}
