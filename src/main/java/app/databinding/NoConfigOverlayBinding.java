/*
 * Reuses FullscreenOverlayBindingImpl unchanged for the no-config overlay. The constructor only
 * passes the component and root upward, so view mapping, variables and rebinding all come from
 * that class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of no_config_overlay, the overlay shown while the remote config cannot be loaded: the
 * same views and variables as the deprecated-version overlay (the gear animation, a title, a text
 * and a button that runs the overlay's action, here the retry).
 */
public class NoConfigOverlayBinding extends FullscreenOverlayBindingImpl {
    public NoConfigOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
