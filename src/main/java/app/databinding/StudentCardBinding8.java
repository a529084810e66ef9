/*
 * Gives typed access to the student card layout: a dashed divider, a container, title and subtitle
 * texts, an icon and two footer texts. The student card view model is kept in a protected field
 * for subclasses; this class declares no setters and only copies the view references it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public abstract class StudentCardBinding8 extends ViewDataBinding {
    protected StudentCardViewModel mViewModel;
    public final DashDividerLine divider;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView footer;
    public final TextView footerDetail;

    protected StudentCardBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , DashDividerLine divider
        , LinearLayout container
        , TextView title
        , TextView subtitle
        , ImageView icon
        , TextView footer
        , TextView footerDetail
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // Each parameter is stored under the field of the same name, in declaration order.
                this.divider = divider;
                this.container = container;
                this.title = title;
                this.subtitle = subtitle;
                this.icon = icon;
                this.footer = footer;
                this.footerDetail = footerDetail;
    }
}
