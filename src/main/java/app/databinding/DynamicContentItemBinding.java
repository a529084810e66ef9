/*
 * Binds one text row of a dynamic content list. The item variable fills the title and subtitle
 * views with the item's title and content, and the position variable becomes the root's top
 * padding. Each variable has its own dirty bit, and a pass redoes only the views that depend on a
 * changed variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

/**
 * Binding of dynamic_content_item_text. The tree holds its base class (TextItemBinding) but not
 * the class the data binding compiler generated for it; this one maps the views in the order of
 * the base class, keeps the variables and rebinds on their change. The layout's expressions are
 * not in the tree; it binds the item's title and content and the top spacing.
 */
public class DynamicContentItemBinding extends TextItemBinding {
    /**
     * There are no includes and no extra ids, so the four views are found by their binding tags
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DynamicContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the container, 2 the title, 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DynamicContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x4, which is in both masks, so the first pass
        // sets the texts and the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; 0x1 is position and 0x2 is item.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // A non-Integer value throws ClassCastException; null is allowed and binds as zero
            // padding.
            setPosition((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((DynamicContentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setItem(DynamicContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicContentItem item = mItem;
        // A text item shows its title and its content, spaced from the row above by position
        // (the top margin in px the view holder hands over).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item clears both texts rather than keeping the old ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, item != null ? item.getContent() : null);
        }
        // Mask 0x5 means position or full rebind. A null position unboxes to 0, so null gives 0 px
        // of top padding and 24 gives 24 px.
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the top padding changes; the other three sides keep the values the view already
            // has.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, safeUnbox(mPosition));
        }
    }
}
