/*
 * Abstract binding for a full-screen overlay. It holds a container, a content frame, logo, status,
 * left, right and close icons, title and message texts, and an action button. Besides the views,
 * it reserves protected slots for the displayed FullscreenAction state and the overlay view model,
 * which concrete subclasses fill. The constructor only stores the views after the superclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import overlay.FullscreenAction;

public abstract class FullscreenOverlayBinding3 extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout container;
    public final FrameLayout contentFrame;
    public final ImageView closeIcon;
    public final ImageView leftIcon;
    public final ImageView logoImage;
    public final ImageView rightIcon;
    public final ImageView statusIcon;
    public final TextView messageText;
    public final TextView titleText;
    /**
     * Current overlay action; stays null until a subclass assigns it.
     */
    protected FullscreenAction state;
    protected FullscreenOverlayViewModel viewModel;

    /**
     * The five ImageView parameters arrive as close, left, right, status, logo, which differs from
     * the field order, so call sites must follow this list.
     */
    protected FullscreenOverlayBinding3(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView closeIcon, ImageView leftIcon, ImageView rightIcon, ImageView statusIcon, ImageView logoImage, ConstraintLayout container, FrameLayout contentFrame, TextView messageText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusIcon = statusIcon;
        this.logoImage = logoImage;
        this.container = container;
        this.contentFrame = contentFrame;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
