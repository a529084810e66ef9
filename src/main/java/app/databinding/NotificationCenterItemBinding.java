/*
 * Binds one notification-center card. The notification's description goes into the subtitle as
 * HTML, and the card's accessibility description is the view model's text for that notification.
 * setNotification sets dirty bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings rebinds the subtitle only for 0x1 or 0x4, and the accessibility text for any of
 * the three bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.HtmlTextViewHelper;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.ui.screens.notificationcenter.NotificationCenterViewModel;

public class NotificationCenterItemBinding extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 11 are found by id; with the root at 0 and the card and subtitle at 1 and 2, they
     * fill the 12 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_center_card_background_delete_container, 3);
        sViewsWithIds.put(R.id.notification_center_card_icon_delete, 4);
        sViewsWithIds.put(R.id.notification_center_card_read_indication_icon, 5);
        sViewsWithIds.put(R.id.tv_notification_title, 6);
        sViewsWithIds.put(R.id.notification_center_card_chevron_icon, 7);
        sViewsWithIds.put(R.id.tv_notification_date_received, 8);
        sViewsWithIds.put(R.id.notification_type_container, 9);
        sViewsWithIds.put(R.id.tv_notification_type, 10);
        sViewsWithIds.put(R.id.tv_notification_type_link_icon, 11);
    }

    public NotificationCenterItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NotificationCenterItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 0 observed fields: nothing is tracked for changes, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[3], (ImageView)bindings[7], (CardView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[5], (LinearLayout)bindings[9], (TextView)bindings[8], (TextView)bindings[2], (TextView) bindings[6], (TextView) bindings[10], (ImageView) bindings[11]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.card.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        // Leaves only 0x4, so the first pass sets both the accessibility text and the subtitle.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any id other than notification and viewModel.
        boolean variableSet = true;
        if (BR.notification == variableId) {
            this.setNotification((Notification)variable);
        }
        else {
            if (BR.viewModel != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setViewModel((NotificationCenterViewModel)variable);
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable final Notification notification) {
        this.notification = notification;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final NotificationCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter called during this pass
            // schedule another one.
            this.mDirtyFlags = 0L;
        }
        final Notification notification = this.notification;
        final NotificationCenterViewModel viewModel = this.viewModel;
        String description = null;
        String accessibilityText = null;
        // 0x7 covers every bit, so the accessibility text is recomputed on any change; the
        // description is read only when the notification changed or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (notification != null) {
                    description = notification.getDescription();
                }
            }
            // Without a view model accessibilityText stays null. The notification passed on may
            // itself be null.
            if (viewModel != null) {
                accessibilityText = viewModel.getNotificationDescription(notification);
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Rebound when either variable changes, because the text depends on both of them.
            AccessibilityHelper.setAccessibilityDescription(this.card, accessibilityText, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // A new view model alone (0x2) leaves the subtitle untouched, since it depends only on
            // the notification.
            HtmlTextViewHelper.setHtmlText(this.subtitle, description, false, false, null, 0, false);
        }
    }
}
