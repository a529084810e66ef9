/*
 * Exposes five image views, a root constraint layout, a frame layout and two text views of the
 * navigation icons layout as final fields. It declares no bindable variables, so it only gives
 * code direct access to these views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationIconsBinding extends ViewDataBinding {
    public final android.widget.ImageView primaryIcon;

    public final android.widget.ImageView secondaryIcon;

    public final android.widget.ImageView tertiaryIcon;

    public final android.widget.ImageView quaternaryIcon;

    public final android.widget.ImageView quinaryIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.FrameLayout frameLayout;

    public final android.widget.TextView firstText;

    public final android.widget.TextView secondText;

    /**
     * Takes nine views in a fixed order, and _bindingComponent and _localFieldCount go to
     * ViewDataBinding unchanged. Because the five icons share one type and the two texts share
     * another, swapping any two of those arguments would still compile but bind the wrong view.
     */
    protected NavigationIconsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView primaryIcon
        , android.widget.ImageView secondaryIcon
        , android.widget.ImageView tertiaryIcon
        , android.widget.ImageView quaternaryIcon
        , android.widget.ImageView quinaryIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.quaternaryIcon = quaternaryIcon;
        this.quinaryIcon = quinaryIcon;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
