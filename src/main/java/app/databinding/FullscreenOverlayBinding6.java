/*
 * Holds the message image, action button, close icon and message text of a full-screen overlay
 * layout, together with the nullable view model and action object that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

public abstract class FullscreenOverlayBinding6 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView closeIcon;

    @Nullable
    protected overlay.FullscreenAction includedBinding;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView messageImageView;

    @Nullable
    protected FullscreenOverlayViewModel viewModel;

    /**
     * Mapping is by position: the first ImageView is the message image and the second is the close
     * icon, so swapping them compiles but wires the wrong view.
     */
    protected FullscreenOverlayBinding6(Object obj, View view, int i, ImageView imageView, Button button, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.messageImageView = imageView;
        this.actionButton = button;
        this.closeIcon = imageView2;
        this.messageText = textView;
    }
}
