/*
 * Base for binding the registration header card: it keeps the card, pie chart, icons, footer and
 * title views, and declares setters for the completion flag, enrollment progress and view model
 * that a subclass implements. Instances come from the static inflate methods, which inflate
 * R.layout.registration_fragment_header through ViewDataBinding.inflateInternal and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders.EnrollmentProgressPieChart;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

public abstract class RegistrationHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final EnrollmentProgressPieChart pieChart;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final RelativeLayout footer;

  public final TextView title;

  protected Boolean completed;

  protected EnrollmentProgress enrollmentProgress;

  protected RegistrationViewModel viewModel;

  protected RegistrationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, CardView cardView,
      EnrollmentProgressPieChart pieChart, ImageView iconStart,
      ImageView iconEnd, RelativeLayout footer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.pieChart = pieChart;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.footer = footer;
    this.title = title;
  }

  public abstract void setCompleted(Boolean completed);

  public abstract void setEnrollmentProgress(EnrollmentProgress enrollmentProgress);

  public abstract void setViewModel(RegistrationViewModel viewModel);

  public static RegistrationHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root. The cast
    // throws ClassCastException if the layout yields a different binding class.
    return (RegistrationHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_fragment_header, root, attachToRoot, component);
  }
}
