/*
 * Holds the header, scroll view, content layout, recycler view and divider of the settings screen
 * layout, plus a view model field named mViewModel that stays null until a subclass assigns it.
 * The constructor stores the views exactly as passed, after the superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class SettingsBinding2 extends ViewDataBinding {
  public final CustomHeader header;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final RelativeLayout contentLayout;

  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  public final View divider;

  protected SettingsViewModel mViewModel;

  protected SettingsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHeader header,
      NestedScrollViewWithTransparentHeader scrollView,
      RelativeLayout contentLayout, RecyclerView recyclerView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }
}
