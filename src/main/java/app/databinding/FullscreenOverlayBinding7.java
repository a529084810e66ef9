/*
 * Holds the button, icon, title and message views of a fullscreen overlay layout plus the state
 * and view model variables for a subclass to bind; the constructor only stores the views after the
 * superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import overlay.FullscreenAction;

public abstract class FullscreenOverlayBinding7 extends ViewDataBinding {
  public final Button button;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Null until assigned; nothing in this class writes it.
   */
  protected FullscreenAction state;

  protected FullscreenOverlayViewModel viewModel;

  protected FullscreenOverlayBinding7(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView icon,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
