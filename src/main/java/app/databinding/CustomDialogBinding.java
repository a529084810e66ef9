/*
 * Wires a dialog layout's five id-carrying views (two images, a text container, a title and a
 * description) and its root container into the base binding. There are no variables and no
 * observed fields, so no view values are ever written. A rebind only clears the dirty flag. The
 * constructor maps the root into a six-slot array, passes the views to the superclass and
 * schedules a first pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public class CustomDialogBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root container, which is
     * not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so a binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_dialog_top, 1);
        sViewsWithIds.put(R.id.ll_dialog_text_container, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_description, 4);
        sViewsWithIds.put(R.id.iv_dialog_bottom, 5);
    }

    public CustomDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the view's tag once the view has been mapped to its slot.
        this.llDialogContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there is nothing to evaluate.
            mDirtyFlags = 0L;
        }
    }
}
