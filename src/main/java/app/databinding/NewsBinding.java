/*
 * Abstract binding for the news screen: a header above a list inside a swipe-to-refresh container,
 * plus a progress bar, with a NewsViewModel in mViewModel for the layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class NewsBinding extends ViewDataBinding {
  public final CustomHeader header;

  public final ProgressBar progressBar;

  public final RecyclerViewWithTransparentHeader recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected NewsViewModel mViewModel;

  /**
   * Only the four views are stored here; the local field count goes to ViewDataBinding, which
   * sizes its observer slots from it.
   */
  protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, ProgressBar progressBar, RecyclerViewWithTransparentHeader recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
