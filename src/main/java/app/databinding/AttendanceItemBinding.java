/*
 * Holds direct references to the four views of an attendance list item (an icon, two texts and the
 * enclosing layout), plus protected slots for the attendance info and view model that a concrete
 * binding class fills and reads.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AttendanceItemBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final android.widget.TextView firstText;

    public final android.widget.TextView secondText;

    public final android.widget.RelativeLayout layout;

    protected com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo mInfo;

    protected com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout, so each field is final and set
     * once here; _localFieldCount is passed straight to ViewDataBinding.
     */
    protected AttendanceItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.RelativeLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.layout = layout;
    }

}
