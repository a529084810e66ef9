/*
 * Holds final references to the beta-tester layout's views, plus a protected slot for its
 * BetaTesterViewModel. The class is abstract and its constructor is protected, so a concrete
 * subclass has to find the views and pass them in. The binding component, root and observed-field
 * count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class BetaTesterBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final CustomHeader header;

  public final CardView card;

  public final LinearLayout layout;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final TextView title;

  public final View space;

  /**
   * The constructor never assigns this, so it stays null until a subclass sets it.
   */
  protected BetaTesterViewModel mViewModel;

  /**
   * Each view argument is stored exactly as given, with no null checks, so the caller has to
   * supply the seven views in parameter order.
   */
  protected BetaTesterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, CustomHeader header, CardView card, LinearLayout layout,
      NestedScrollViewWithTransparentHeader scrollView, TextView title, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.card = card;
    this.layout = layout;
    this.scrollView = scrollView;
    this.title = title;
    this.space = space;
  }
}
