/*
 * Maps the two views of the offline bar and binds nothing else. There are no variables and no
 * observable slots, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of no_internet_message, the bar the main screen shows while offline: an image in its
 * container, with no variables. Written for the data binding compiler's output, which the tree
 * lacks for this layout.
 */
public class NoInternetMessageBinding extends ImageContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll sets 0x1 and the
     * first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public NoInternetMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NoInternetMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The root RelativeLayout in slot 0 becomes the base class's
        // container field rather than a separate root field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.image.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is refused, so setting a variable changes nothing and reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to set; clearing the flags makes hasPendingBindings false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
