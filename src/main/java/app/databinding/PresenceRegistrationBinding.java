/*
 * Abstract binding for the presence registration screen. It exposes a swipe-to-refresh area
 * holding a card with an image, title, subtitle and action button, and keeps a
 * PresenceRegistrationViewModel that only subclasses assign. The constructor forwards the root and
 * local field count and stores each view reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationViewModel;

public abstract class PresenceRegistrationBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final RelativeLayout rootLayout;

  public final FrameLayout frameLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleView;

  public final TextView subtitleView;

  protected PresenceRegistrationViewModel viewModel;

  /**
   * titleView and subtitleView are adjacent TextView parameters, so they must stay in this order
   * for each text to reach the right view.
   */
  protected PresenceRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout contentLayout, CardView cardView, ImageView imageView,
      RelativeLayout rootLayout, FrameLayout frameLayout, SwipeRefreshLayout swipeRefresh,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
