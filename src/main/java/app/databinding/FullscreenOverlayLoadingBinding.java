/*
 * Holds the loading variant of the fullscreen overlay: an action button, an icon, a progress bar,
 * a title and the message text. Unlike the error variant it has no avatar or close icon. Its
 * handler and view model fields use the m prefix and are left unset by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

public abstract class FullscreenOverlayLoadingBinding extends ViewDataBinding {

  public final Button actionButton;
  public final ImageView icon;
  public final ProgressBar progressBar;
  public final TextView messageText;
  public final TextView title;
  protected overlay.FullscreenAction mContentHandler;
  protected FullscreenOverlayViewModel mViewModel;

  protected FullscreenOverlayLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView icon, ProgressBar progressBar,
      TextView title, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.progressBar = progressBar;
    this.title = title;
    this.messageText = messageText;
  }
}
