/*
 * Holds final references to the events overview views: a header, a progress bar, a list and a
 * swipe-to-refresh container. The view model field here is named mModel rather than mViewModel,
 * and nothing in this class assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class EventsOverviewBinding extends ViewDataBinding {

  public final CustomHeader header;
  public final ProgressBar pbEventsOverview;
  public final RecyclerViewWithTransparentHeader list;
  public final SwipeRefreshLayout swipeRefresh;
  protected EventsViewModel mModel;

  protected EventsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, ProgressBar progressBar, RecyclerViewWithTransparentHeader list,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // The progressBar argument is stored under the name pbEventsOverview.
    this.pbEventsOverview = progressBar;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }
}
