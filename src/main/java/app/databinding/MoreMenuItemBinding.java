/*
 * Gives typed access to one row of the more menu: the outer constraint layout, a primary and a
 * secondary icon, a label layout with title and subtitle texts, and slots for the navigation item
 * and view model that a subclass binds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class MoreMenuItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public final android.widget.ImageView icon;

    public final android.widget.ImageView secondaryIcon;

    public final android.widget.RelativeLayout labelLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    protected com.velsazo.mijnstucommapp.models.navigation.NavigationItem mItem;

    protected com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel mViewModel;

    /**
     * The views arrive in a fixed order and are kept as final references; the constructor leaves
     * the protected item and view model untouched.
     */
    protected MoreMenuItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.ImageView icon
        , android.widget.ImageView secondaryIcon
        , android.widget.RelativeLayout labelLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.labelLayout = labelLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
