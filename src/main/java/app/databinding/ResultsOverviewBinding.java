/*
 * Abstract binding for the results overview screen. It exposes the search field, tab strip and
 * root layout and keeps a ResultsOverviewViewModel for subclasses to fill in; the constructor just
 * stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

public abstract class ResultsOverviewBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final RelativeLayout rootLayout;

  public final TabLayout tabLayout;

  protected ResultsOverviewViewModel viewModel;

  protected ResultsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RelativeLayout rootLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
  }
}
