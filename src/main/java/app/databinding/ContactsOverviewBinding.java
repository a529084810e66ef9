/*
 * Holds final references to the contacts overview views: a header, a progress bar, a list and a
 * swipe-to-refresh container. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view once, so the views cannot be swapped
 * later.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class ContactsOverviewBinding extends ViewDataBinding {

  public final CustomHeader header;
  public final ProgressBar progressBar;
  public final RecyclerViewWithTransparentHeader list;
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * No setter is declared in this class, so this stays null until a subclass assigns it.
   */
  protected ContactsOverviewViewModel mViewModel;

  protected ContactsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, ProgressBar progressBar, RecyclerViewWithTransparentHeader list,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }
}
