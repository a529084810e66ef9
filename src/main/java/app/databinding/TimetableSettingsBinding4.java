/*
 * Declares the typed view references and the two variables of the timetable settings layout,
 * leaving the subscription setter to a concrete subclass. The constructor passes the binding
 * component, root and local field count up to ViewDataBinding and then only stores the views
 * handed to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class TimetableSettingsBinding4 extends ViewDataBinding {

  @NonNull
  public final CustomHeader header;

  @NonNull
  public final NestedScrollViewWithTransparentHeader scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View separator;

  /**
   * Protected so subclasses can assign it through setSubscription; it is null until then.
   */
  protected Subscription subscription;

  /**
   * Protected so subclasses can assign and read it; it is null until set.
   */
  protected TimetableSettingsViewModel viewModel;

  protected TimetableSettingsBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHeader header, NestedScrollViewWithTransparentHeader scrollView,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      CardView cardView, LinearLayout contentLayout, View separator) {
    // The local field count tells ViewDataBinding how many observable fields subclasses may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.separator = separator;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);
}
