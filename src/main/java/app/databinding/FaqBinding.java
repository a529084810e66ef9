/*
 * Abstract binding for a FAQ screen. It exposes the custom header, progress bar, recycler view and
 * swipe-to-refresh container, together with the FaqViewModel that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.faq.FaqViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class FaqBinding extends ViewDataBinding {
  public final CustomHeader header;

  public final ProgressBar progressBar;

  /**
   * Typed as RecyclerViewWithTransparentHeader rather than a plain RecyclerView, so callers reach
   * that class's own members without a cast.
   */
  public final RecyclerViewWithTransparentHeader recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected FaqViewModel viewModel;

  /**
   * Views arrive in field order and are only stored; no listeners are set here.
   */
  protected FaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, ProgressBar progressBar, RecyclerViewWithTransparentHeader recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
