/*
 * Holds the error variant of the fullscreen overlay: an icon, a close icon, a shaped avatar image,
 * the message text and an action button, plus an action handler and the overlay view model. The
 * constructor sets only the views, so contentHandler and viewModel stay null until a subclass
 * assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

public abstract class FullscreenOverlayErrorBinding extends ViewDataBinding {

  public final Button actionButton;
  public final ImageView closeIcon;
  public final ShapeableImageView avatar;
  public final ImageView icon;
  public final TextView messageText;
  protected overlay.FullscreenAction contentHandler;
  protected FullscreenOverlayViewModel viewModel;

  protected FullscreenOverlayErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button actionButton, ImageView closeIcon, ShapeableImageView avatar,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.avatar = avatar;
    this.messageText = messageText;
  }
}
