/*
 * Holds the views of a full-screen overlay as final fields: a card with a button, five icon
 * images, a container, an outer frame, and title, subtitle and action texts. A subclass passes all
 * twelve views, in declared order, to the protected constructor. Two protected slots keep a
 * FullscreenAction presenter and a FullscreenOverlayViewModel; no setters are declared here, so
 * only subclasses manage them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import overlay.FullscreenAction;

public abstract class FullscreenOverlayBinding4 extends ViewDataBinding {

    public final android.widget.Button button;
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final android.widget.ImageView icon3;
    public final android.widget.ImageView icon4;
    public final android.widget.ImageView icon5;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.FrameLayout overlay;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView actionText;
    protected FullscreenAction presenter;
    protected FullscreenOverlayViewModel viewModel;

    protected FullscreenOverlayBinding4(Object component, View root, int fieldCount
            , android.widget.Button button, androidx.cardview.widget.CardView card, android.widget.ImageView icon1, android.widget.ImageView icon2, android.widget.ImageView icon3, android.widget.ImageView icon4, android.widget.ImageView icon5, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.FrameLayout overlay, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView actionText
    ) {
        // The icon fields keep the numbering of their parameters. For example, icon1 always
        // receives the third view argument, right after button and card.
        super(component, root, fieldCount);
        this.button = button;
        this.card = card;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.container = container;
        this.overlay = overlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
