/*
 * Holds the bottom navigation view, coordinator layout and a nested ImageContainerBinding of the
 * main screen layout, with a view model field left for a subclass; nothing here binds data.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.mijnstucommapp.ui.MainViewModel;

public abstract class MainNavigationBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final CoordinatorLayout coordinator;

  /**
   * Held as a binding object rather than a view, so the views inside it are reached through it.
   */
  public final ImageContainerBinding contentBinding;

  protected MainViewModel viewModel;

  protected MainNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation,
      CoordinatorLayout coordinator, ImageContainerBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.coordinator = coordinator;
    this.contentBinding = contentBinding;
  }
}
