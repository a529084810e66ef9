/*
 * Abstract binding for one row in the follow-function device list. It stores the root layout, the
 * card, and the device, edit and delete icons, and keeps protected slots for the device and the
 * overview view model. No setters are declared here, so assigning those slots is up to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.external.ExternalDevice;
import com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel;

public abstract class FollowFunctionItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView deleteIcon;
    public final ImageView deviceIcon;
    public final ImageView editIcon;
    public final RelativeLayout rootLayout;
    protected ExternalDevice mDevice;
    protected FollowFunctionOverviewViewModel mViewModel;

    /**
     * The three ImageView parameters are stored by position as the device, edit and delete icons,
     * so a wrong argument order swaps them silently.
     */
    protected FollowFunctionItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, CardView cardView, ImageView deviceIcon, ImageView editIcon, ImageView deleteIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.deviceIcon = deviceIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
    }
}
