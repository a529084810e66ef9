/*
 * Abstract base for the buddy start screen's binding, holding its image view and the view model
 * that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.BuddyStartViewModel;

/**
 * Base binding for the buddy start screen. It exposes the image view and holds the view model for
 * a generated subclass.
 */
public abstract class BuddyStartFragmentBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Only stored here; binding it to views is left to the subclass.
     */
    protected BuddyStartViewModel viewModel;

    protected BuddyStartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
