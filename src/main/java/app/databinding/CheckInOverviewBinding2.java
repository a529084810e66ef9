/*
 * Keeps typed references to a check-in overview screen's header, progress bar, list with a
 * transparent header and swipe-to-refresh container, plus a slot for its view model. A subclass
 * hands the four views to the protected constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class CheckInOverviewBinding2 extends ViewDataBinding {
  public final CustomHeader header;

  public final ProgressBar progressBar;

  public final RecyclerViewWithTransparentHeader recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until a subclass sets it, because this class has no setter.
   */
  protected CheckInOverviewViewModel mViewModel;

  protected CheckInOverviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, ProgressBar progressBar, RecyclerViewWithTransparentHeader recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
