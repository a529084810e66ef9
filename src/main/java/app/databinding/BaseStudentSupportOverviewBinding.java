/*
 * Abstract base for the student support overview binding. It holds the header, scroll view,
 * progress bar, recycler view and refresh wrapper that a subclass maps from the layout, plus the
 * view model that the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

/**
 * Binding for the student support overview. It holds both a nested scroll view and a recycler view
 * under one header and refresh wrapper.
 */
public abstract class BaseStudentSupportOverviewBinding extends ViewDataBinding {
  public final CustomHeader header;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final ProgressBar pbTorvaLinOverview;

  public final RecyclerViewWithTransparentHeader recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Set by the subclass; the base only stores it.
   */
  protected TorvaLinOverviewViewModel viewModel;

  protected BaseStudentSupportOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHeader header,
      NestedScrollViewWithTransparentHeader scrollView, ProgressBar progressBar,
      RecyclerViewWithTransparentHeader recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scrollView = scrollView;
    // The progressBar parameter becomes pbTorvaLinOverview; subclasses must pass the views in the
    // constructor's parameter order.
    this.pbTorvaLinOverview = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
