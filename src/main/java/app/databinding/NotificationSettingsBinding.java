/*
 * Keeps the header, top and bottom layouts, scroll view and recycler view of the notification
 * settings layout, and a view model field that only a subclass sets. The constructor passes the
 * component, root and local field count up first, then stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
  public final LinearLayout topLayout;

  public final CustomHeader header;

  public final LinearLayout bottomLayout;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final RecyclerView recyclerView;

  /**
   * Null until assigned; nothing in this class writes it.
   */
  protected NotificationSettingsViewModel viewModel;

  protected NotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout topLayout, CustomHeader header,
      LinearLayout bottomLayout, NestedScrollViewWithTransparentHeader scrollView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.header = header;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }
}
