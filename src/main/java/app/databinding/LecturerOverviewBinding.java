/*
 * Holds the lecturer overview's search EditText, its TabLayout and a RelativeLayout container,
 * plus a view model field that the constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

public abstract class LecturerOverviewBinding extends ViewDataBinding {

  public final RelativeLayout container;
  public final EditText searchInput;
  public final TabLayout tabs;
  protected LecturerOverviewViewModel mViewModel;

  protected LecturerOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RelativeLayout container, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.container = container;
    this.tabs = tabs;
  }
}
