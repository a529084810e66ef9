/*
 * Declares one enrollment progress item card on the registration screen: ten view references, the
 * bound item, the view model and a click handler Runnable. Callers inflate it from
 * registration_fragment_item with the static methods, then set the item, view model and handler
 * through the abstract setters that a concrete subclass implements. getViewModel returns the field
 * as last stored.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public abstract class RegistrationItemBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final com.velsazo.mijnstucommapp.ui.views.DashDividerLine divider;

    public final android.widget.ImageView icon;

    public final android.widget.ImageView secondaryIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView statusText;

    public final android.widget.TextView detailText;

    protected com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem mItem;

    protected com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel mViewModel;

    /**
     * A plain Runnable held per binding; it stays null until setClickHandler is called.
     */
    protected Runnable mClickHandler;

    /**
     * Ten views arrive in a fixed order, and several share a type, so only the argument order
     * decides which field gets which view.
     */
    protected RegistrationItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.velsazo.mijnstucommapp.ui.views.DashDividerLine divider
        , android.widget.ImageView icon
        , android.widget.ImageView secondaryIcon
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView statusText
        , android.widget.TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public abstract void setItem(com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem item);

    public abstract void setClickHandler(Runnable clickHandler);

    /**
     * Returns null until a view model has been stored in mViewModel.
     */
    public com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel viewModel);

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    public static RegistrationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegistrationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for registration_fragment_item is not a
        // RegistrationItemBinding.
        return (RegistrationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.registration_fragment_item, root, attachToRoot, component);
    }
}
