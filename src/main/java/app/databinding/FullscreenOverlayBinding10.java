/*
 * Holds the root FrameLayout of a full-screen overlay together with protected slots for its
 * presenter action and view model, the layout filled once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import overlay.FullscreenAction;

public abstract class FullscreenOverlayBinding10 extends ViewDataBinding {

    protected FullscreenAction presenter;
    protected FullscreenOverlayViewModel viewModel;
    public final FrameLayout overlay;

    protected FullscreenOverlayBinding10(Object bindingComponent, View root,
            int localFieldCount, FrameLayout overlay) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
    }
}
