/*
 * Holds the follow-function overview views: a header, a swipe-to-refresh container, a nested
 * scroll view holding a RecyclerView, a spacer view, and an included title binding of type
 * FollowFunctionOverviewBinding3. The constructor takes these in the order header, swipeRefresh,
 * titleItem, scrollView, list, spacer. That order differs from the field declarations, so callers
 * must follow the parameter list and not the field list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class FollowFunctionOverviewBinding extends ViewDataBinding {

  public final View spacer;
  public final CustomHeader header;
  public final RecyclerView list;
  public final NestedScrollViewWithTransparentHeader scrollView;
  public final SwipeRefreshLayout swipeRefresh;
  public final FollowFunctionOverviewBinding3 titleItem;
  /**
   * No setter is declared in this class, so the view model stays null until a subclass assigns it.
   */
  protected FollowFunctionOverviewViewModel mModel;

  /**
   * titleItem is a child binding; a subclass has to run its pending bindings and pass the
   * lifecycle owner to it.
   */
  protected FollowFunctionOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHeader header, SwipeRefreshLayout swipeRefresh,
      FollowFunctionOverviewBinding3 titleItem,
      NestedScrollViewWithTransparentHeader scrollView, RecyclerView list, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.swipeRefresh = swipeRefresh;
    this.titleItem = titleItem;
    this.scrollView = scrollView;
    this.list = list;
    this.spacer = spacer;
  }
}
