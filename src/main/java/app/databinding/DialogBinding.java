/*
 * Abstract base for the no-internet dialog's binding. It only stores the dialog's two images, two
 * containers and two texts, which a subclass hands in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of no_internet_overlay: a dialog of a top and a bottom image around a title
 * and a description. The fields are named after the layout's ids.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final ImageView ivDialogBottom;
    public final ImageView ivDialogTop;
    public final LinearLayout llDialogTextContainer;
    public final LinearLayout llDialogContainer;
    public final TextView tvDialogDescription;
    public final TextView tvDialogTitle;

    /**
     * The parameter order is the contract with the subclass: bottom image, top image, text
     * container, outer container, description, title. Passing two views of one kind swapped would
     * bind the wrong view without any error.
     */
    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDialogBottom, ImageView ivDialogTop, LinearLayout llDialogTextContainer,
        LinearLayout llDialogContainer, TextView tvDialogDescription, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogBottom = ivDialogBottom;
        this.ivDialogTop = ivDialogTop;
        this.llDialogTextContainer = llDialogTextContainer;
        this.llDialogContainer = llDialogContainer;
        this.tvDialogDescription = tvDialogDescription;
        this.tvDialogTitle = tvDialogTitle;
    }
}
