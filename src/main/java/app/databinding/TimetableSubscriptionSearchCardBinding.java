/*
 * Binds the timetable subscription search card layout, exposing its search EditText, container and
 * DropdownCard along with a view model slot. The static inflate methods build a binding directly
 * from the layout resource, and the short form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;

public abstract class TimetableSubscriptionSearchCardBinding extends ViewDataBinding {
  public final EditText searchText;

  public final RelativeLayout container;

  public final DropdownCard searchCard;

  protected TimetableSubscriptionSearchViewModel viewModel;

  protected TimetableSubscriptionSearchCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchText, RelativeLayout container,
      DropdownCard searchCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.container = container;
    this.searchCard = searchCard;
  }

  /**
   * DataBindingUtil.getDefaultComponent() returns whatever component was registered with
   * setDefaultComponent, or null if none was.
   */
  public static TimetableSubscriptionSearchCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TimetableSubscriptionSearchCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root.
    // The returned binding holds views from the timetable_subscription_search_search_card layout.
    return ViewDataBinding.<TimetableSubscriptionSearchCardBinding>inflateInternal(inflater, R.layout.timetable_subscription_search_search_card, root, attachToRoot, component);
  }
}
