/*
 * Base binding for a fullscreen overlay with an action button, an icon and a message. It holds two
 * variables, the overlay state and its view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import overlay.FullscreenAction;

public abstract class FullscreenOverlayBinding2 extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconView;

    public final TextView messageView;

    /**
     * No setters are declared here, so only subclasses assign these variables and bind them to the
     * views.
     */
    protected FullscreenAction overlayState;
    protected FullscreenOverlayViewModel viewModel;

    protected FullscreenOverlayBinding2(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView iconView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageView = messageView;
    }

}
