package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

/**
 * Holds the views of the dashboard timetable card, which is inflated from
 * R.layout.dashboard_timetable_card.
 */
public abstract class DashboardTimetableCardBinding extends ViewDataBinding {

  public final LinearLayout content;
  public final ImageView icon;
  public final ProgressBar pbDashboardTimetable;
  public final TextView title;
  protected DashboardViewModel mViewModel;

  protected DashboardTimetableCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout content, TextView title,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.content = content;
    this.title = title;
    this.pbDashboardTimetable = progressBar;
  }

  public abstract void setViewModel(DashboardViewModel ViewModel);

  public static DashboardTimetableCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that is set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardTimetableCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if this layout maps to a DashboardTimetableCardBinding subclass;
    // attachToRoot decides whether the view is added to root.
    return (DashboardTimetableCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_timetable_card, root, attachToRoot, component);
  }
}
