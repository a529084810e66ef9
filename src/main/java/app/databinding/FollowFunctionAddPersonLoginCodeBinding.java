/*
 * Abstract binding for the follow-function screen where a person is added by login code. It
 * exposes the header, the scrolling content card, the footer with its divider and submit button,
 * and the help text, and keeps a FollowFunctionAddPersonLoginCodeViewModel for the layout's
 * expressions. The constructor forwards the root and local field count to ViewDataBinding and
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person_login_code.FollowFunctionAddPersonLoginCodeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class FollowFunctionAddPersonLoginCodeBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CardView cardView;

  public final NestedScrollViewWithTransparentHeader scrollView;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final CustomHeader header;

  public final RelativeLayout rootLayout;

  public final View divider;

  public final TextView helpText;

  /**
   * Protected, with no setter declared here, so only subclasses assign the view model that the
   * layout reads.
   */
  protected FollowFunctionAddPersonLoginCodeViewModel viewModel;

  protected FollowFunctionAddPersonLoginCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CardView cardView,
      NestedScrollViewWithTransparentHeader scrollView, LinearLayout contentLayout,
      LinearLayout footerLayout, CustomHeader header, RelativeLayout rootLayout, View divider,
      TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.header = header;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.helpText = helpText;
  }
}
