/*
 * Binds a dialog layout whose root is a ConstraintLayout wrapping a FrameLayout host, and stores a
 * presenter and a view model in the superclass without binding any view property to them. The
 * public constructor maps the inflated tree into a two-slot array, with the root container at
 * index 0 and the id'd FrameLayout at index 1, and passes slot 1 to the superclass. The private
 * constructor then marks the binding dirty. Because executeBindings only clears the dirty flags, a
 * rebind completes without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import overlay.FullscreenAction;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

public class FullscreenOverlayDialogBinding extends FullscreenOverlayBinding10  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Only the FrameLayout has an id entry; mapBindings puts it in slot 1, which is why the
        // private constructor hands bindings[1] to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_overlay_dialog_fragment, 1);
    }
    @NonNull
    private final ConstraintLayout dialogContainer;

    /**
     * Starting at -1 makes any check before invalidateAll report pending work; after that, the
     * only values written are 0x4 and 0.
     */
    private long mDirtyFlags = -1L;

    public FullscreenOverlayDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FullscreenOverlayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.dialogContainer = (ConstraintLayout) bindings[0];
        this.dialogContainer.setTag(null);
        setRootTag(root);
        // call after all field variable are created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full pass; the lock keeps this write consistent with
                // hasPendingBindings and executeBindings, which may run on another thread.
                mDirtyFlags = 0x4L;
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

    /**
     * Sets <code>androidx.databinding.Bindable</code> variables.
     *
     * @param variableId The BR id of the variable to be set.
     * @param variable   The value to be bound.
     * @return <code>true</code> if the variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id matches one of the two handled variables; any other id
        // leaves both fields untouched and reports false.
        boolean variableSet = true;
        // 25: presenter, 63: viewModel
        if (BR.item == variableId) {
            setPresenter((FullscreenAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FullscreenOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The superclass is told there are 0 observed fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false; no views are updated because
            // nothing in this layout reads the variables.
            mDirtyFlags = 0;
        }
    }
    public void setPresenter(@Nullable FullscreenAction Presenter) {
        // Stores the value without setting a dirty bit or requesting a rebind, so assigning a
        // presenter starts no binding pass.
        this.presenter = Presenter;
    }
    public void setViewModel(@Nullable FullscreenOverlayViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
}
