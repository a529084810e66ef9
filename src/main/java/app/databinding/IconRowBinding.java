/*
 * Abstract binding for a row with start and end icons, left and right panels, and title and value
 * texts. It has no variables, only view references that the constructor stores after passing root
 * and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The end icon comes before the start icon in the parameter list, the reverse of the order in
     * which the fields are assigned.
     */
    protected IconRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView endIcon, ImageView startIcon, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
