/*
 * Holds the single LinearLayout view of its layout for subclasses, and passes the binding
 * component, root and local field count on to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of timetable_month_view: the layout that holds the rows of a month.
 */
public abstract class SingleLayoutBinding extends ViewDataBinding {
    public final LinearLayout layout;

    protected SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
