/*
 * Concrete binding for the star rating bar: it locates the root layout and five star check boxes,
 * then tracks a single dirty flag. Construction maps the views once, clears the root's tag, tags
 * the root with this binding and schedules a first bind. executeBindings only clears the flag,
 * because no variables or observed fields feed these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.StarCheckBox;

public class StarRatingBindingImpl extends StarRatingBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each star's view id to its slot in the bindings array; slot 0 holds the root
        // layout, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating1, 1);
        sViewsWithIds.put(R.id.rating2, 2);
        sViewsWithIds.put(R.id.rating3, 3);
        sViewsWithIds.put(R.id.rating4, 4);
        sViewsWithIds.put(R.id.rating5, 5);
    }

    public StarRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of six slots: the root plus the five stars.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StarRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StarCheckBox) bindings[1]
            , (StarCheckBox) bindings[2]
            , (StarCheckBox) bindings[3]
            , (StarCheckBox) bindings[4]
            , (StarCheckBox) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the initial bind as pending; requestRebind then schedules executeBindings.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag 0x1L: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
