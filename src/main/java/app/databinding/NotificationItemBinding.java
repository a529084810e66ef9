/*
 * Binds one row of the notification center list, built from notification_center_list_item, to a
 * notification and the notification center view model. inflate builds the row and its binding
 * together, and the three-argument form uses the default binding component. The constructor stores
 * the eleven row views in final fields, and the abstract setNotification and setViewModel let
 * subclasses feed data to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.ui.screens.notificationcenter.NotificationCenterViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {

    /**
     * The field root holds the RelativeLayout argument and is kept apart from rootView, which goes
     * to the base class. The root parameter of inflate is yet another thing, the parent ViewGroup.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView icon;
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView date;
    public final android.widget.TextView body;
    public final android.widget.ImageView arrow;
    protected Notification notification;
    protected NotificationCenterViewModel viewModel;

    protected NotificationItemBinding(Object component, View rootView, int fieldCount
            , android.widget.RelativeLayout root, android.widget.ImageView icon, androidx.cardview.widget.CardView card, android.widget.ImageView iconOne, android.widget.ImageView iconTwo, android.widget.LinearLayout layout, android.widget.TextView title, android.widget.TextView subtitle, android.widget.TextView date, android.widget.TextView body, android.widget.ImageView arrow
    ) {
        super(component, rootView, fieldCount);
        this.root = root;
        this.icon = icon;
        this.card = card;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.body = body;
        this.arrow = arrow;
    }

    public static NotificationItemBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationItemBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // With attachToRoot true, the row is added to root at once. With false, it comes back
        // detached, and root is used only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_list_item, root, attachToRoot, component);
    }

    public abstract void setNotification(Notification notification);

    public abstract void setViewModel(NotificationCenterViewModel viewModel);

}
