/*
 * Declares the binding for a dynamic content header row, made of a container, a dashed divider and
 * a title. It also takes three bound inputs, the item, its view model and its position, which
 * subclasses receive through the abstract setters. The static inflate methods build the concrete
 * binding from the dynamic_content_item_header layout, so callers get an instance through them
 * rather than through a constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public abstract class DynamicContentItemHeaderBinding extends ViewDataBinding {
    protected DynamicContentItem item;
    protected DynamicContentViewModel viewModel;
    /**
     * Boxed Integer, so the position stays null until setPosition is called.
     */
    protected Integer position;

    // LinearLayout
    public final LinearLayout container;
    // DashDividerLine
    public final DashDividerLine divider;
    // TextView
    public final TextView title;

    protected DynamicContentItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , DashDividerLine divider
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.title = title;
    }

    public abstract void setItem(DynamicContentItem item);

    public abstract void setViewModel(DynamicContentViewModel viewModel);

    public abstract void setPosition(Integer position);

    /**
     * Uses the default binding component registered with DataBindingUtil and delegates to the
     * four-argument overload.
     */
    public static DynamicContentItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DynamicContentItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DynamicContentItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_content_item_header, root, attachToRoot, component);
    }
}
