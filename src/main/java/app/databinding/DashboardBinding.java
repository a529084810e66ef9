/*
 * Holds final references to a dashboard card's icon, title, subtitle, count and label texts, and
 * its left and right panels. It also has two binding variables: the dashboard view model and a
 * Result item. A subclass supplies the views through the protected constructor, which stores them
 * in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout container;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView countText;

  public final TextView labelText;

  protected DashboardViewModel mViewModel;

  /**
   * Like mViewModel, this starts null until a subclass setter assigns it.
   */
  protected Result mResult;

  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, RelativeLayout container,
      LinearLayout leftPanel, LinearLayout rightPanel, TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.countText = countText;
    this.labelText = labelText;
  }
}
