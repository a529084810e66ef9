/*
 * Binds one image item of dynamic content: the item's content string is loaded into the ImageView,
 * and the position value becomes the container's top padding. Setting the item or the position
 * sets a dirty bit (0x2 or 0x8) and requests a rebind, with 0x10 standing for a full pass.
 * executeBindings copies and clears the bits under the lock and updates only the views whose bits
 * are set. No observable fields are tracked, so only these setters trigger updates.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import app.ui.bindings.BindingAdapters;

public class DynamicContentItemBinding4 extends DynamicContentItemImageBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout container;

    public DynamicContentItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Two entries: index 0 is the ConstraintLayout container and index 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DynamicContentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks of executeBindings, so it rebinds both the image and the
                // padding.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(DynamicContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; the four known ids are cast to their expected types, so a
        // value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
            if (BR.visible == variableId) {
                setVisible((Boolean) variable);
            }
            else if (BR.item == variableId) {
                setItem((DynamicContentItem) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((DynamicContentViewModel) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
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
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        java.lang.String ItemGetContent0 = null;
        DynamicContentItem Item = mItem;
        int positionValue = 0;
        // 0x12 means the item changed or a full pass is running; a null item loads with a null
        // content string.
        if ((dirtyFlags & 0x12L) != 0) {
                if (Item != null) {
                    ItemGetContent0 = Item.getContent();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null position unboxes to 0.
                positionValue = ViewDataBinding.safeUnbox(Position);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The content string is passed as the image source, with the three optional
                // arguments left null.
                BindingAdapters.loadImage(this.image, ItemGetContent0, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The position is used directly as top padding, so position 3 gives a top padding
                // of 3 and position 0 gives none.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, positionValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
