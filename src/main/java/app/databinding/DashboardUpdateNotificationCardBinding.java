/*
 * Binds a dashboard update notification card, made of a close button and an image view, plus one
 * bindable view model variable whose setter a subclass provides. The static inflate methods build
 * the binding from the card's layout resource. The shorter overload fills in the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class DashboardUpdateNotificationCardBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ImageView imageView;
    protected DashboardViewModel viewModel;

    protected DashboardUpdateNotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageView = imageView;
    }

    public abstract void setViewModel(DashboardViewModel Model);

    @Deprecated
    public static DashboardUpdateNotificationCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true. It returns the binding created for that layout, cast here to this type.
        return (DashboardUpdateNotificationCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_update_notification_card, root, attachToRoot, component);
    }

    public static DashboardUpdateNotificationCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
