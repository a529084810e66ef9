/*
 * Declares the shape shared by card bindings. It keeps fixed references to the card, title text
 * and icon views, and protected fields for the values a subclass binds into them, which the
 * abstract setters fill.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class CardContentBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    protected Drawable mIcon;
    protected String mTitle;
    protected Integer mBackgroundColor;
    protected Integer mTextColor;
    protected Boolean mSelected;
    /**
     * Passes the binding component, root and a count of tracked observable fields up to
     * ViewDataBinding, then stores the three views for the binding's whole life.
     */
    protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
    }
    public abstract void setBackgroundColor(Integer BackgroundColor);
    public abstract void setTitle(String Title);
    public abstract void setTextColor(Integer TextColor);
    public abstract void setIcon(Drawable Icon);
}
