/*
 * Abstract binding for a card with a text label, an image, a container and a divider. It carries
 * styling variables (icon drawable, tint and stroke colors, text, selection flag and elevation),
 * each with an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    protected Drawable icon;
    /**
     * Boxed Integer, so it can hold null as well as a color value.
     */
    protected Integer tintColor;
    protected String text;
    protected Boolean selected;
    protected Integer strokeColor;
    /**
     * Boxed Float, so it may be null.
     */
    protected Float elevation;

    // CardView
    public final CardView card;
    // TextView
    public final TextView textView;
    // ImageView
    public final ImageView image;
    // LinearLayout
    public final LinearLayout container;

    // View
    public final View divider;

    /**
     * The label argument is stored in textView. Views are kept in the order card, label, image,
     * container, divider.
     */
    protected PlaceholderBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , TextView label
        , ImageView image
        , LinearLayout container
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.textView = label;
        this.image = image;
        this.container = container;
        this.divider = divider;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setTintColor(Integer tintColor);

    public abstract void setText(String text);

    public abstract void setSelected(Boolean selected);

    public abstract void setStrokeColor(Integer secondaryTint);

    public abstract void setElevation(Float size);

}
