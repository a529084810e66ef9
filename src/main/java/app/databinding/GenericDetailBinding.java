/*
 * Holds one detail row's title, description and icon views, plus the GenericDetailItem a subclass
 * binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.GenericDetailItem;

/**
 * Base of the binding of item_generic_detail: one detail row of a title, a description and an
 * icon, bound to a GenericDetailItem.
 */
public abstract class GenericDetailBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final TextView titleView;
    public final ImageView imageView;

    @Bindable
    protected GenericDetailItem item;

    // The subclass's dirty bits: which variables changed since the last executeBindings.
    protected long mDirtyFlags = -1L;

    /**
     * Stores the views exactly as passed; the description comes before the title in the argument
     * order.
     */
    protected GenericDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descriptionView, TextView titleView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public abstract void setItem(GenericDetailItem item);
}
