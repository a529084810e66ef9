/*
 * Abstract binding for the dashboard results card. It exposes the card's list, header icon and
 * title, footer, progress bar and included placeholder binding. Its static inflate methods build
 * the concrete binding from R.layout.dashboard_results_card, and the three-argument form passes
 * the default binding component to the four-argument form.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class DashboardResultsCardBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final LinearLayout containerLayout;

  public final ImageView iconView;

  public final TextView titleView;

  public final LinearLayout footerLayout;

  public final ProgressBar pbDashboardResults;

  /**
   * The included placeholder layout is held as its own binding object, not as a plain view, so its
   * values are set through that binding.
   */
  public final CardPlaceholderBinding placeholder;

  protected DashboardViewModel viewModel;

  protected DashboardResultsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout containerLayout, ImageView iconView,
      TextView titleView, LinearLayout footerLayout, ProgressBar progressBar,
      CardPlaceholderBinding placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.pbDashboardResults = progressBar;
    this.placeholder = placeholder;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static DashboardResultsCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardResultsCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type; component is handed to that binding for its binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_results_card, root, attachToRoot, component);
  }
}
