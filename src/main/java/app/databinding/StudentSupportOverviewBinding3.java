/*
 * Binds the student support header card to the overview view model. It observes no LiveData: only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) set dirty bits. executeBindings tints the
 * icon from the view model's icon color and, on a full invalidate only, marks the text view as an
 * accessibility heading.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;

import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;

/**
 * Binds one header item for the student support overview. It only tints the icon and marks the
 * text as an accessibility heading.
 */
public class StudentSupportOverviewBinding3 extends StudentSupportOverviewHeaderItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id map is passed because every view in this layout is reached by its slot index:
        // 0 is the card, 1 is the icon, 2 is the text.
        sViewsWithIds = null;
    }
    // views
    private final ImageView mboundView1;
    /**
     * Slot 2 of the mapped array; it receives only the accessibility-heading flag.
     */
    private final TextView mboundView2;

    /**
     * Maps three slots from the view tree: the card, the icon and the text view.
     */
    public StudentSupportOverviewBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudentSupportOverviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.card.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any pending 0x1 is dropped; this does no harm because
                // 0x2 alone already satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Unlike the overview binding, the id is compared with BR.viewModel rather than with a
        // literal.
        if (BR.viewModel == variableId) {
            setViewModel((TorvaLinOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TorvaLinOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only the view-model bit, so the tint is recomputed but the heading flag is not
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setViewModel call during the
            // pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TorvaLinOverviewViewModel viewModel = mViewModel;
        // Stays 0 when the view model is null, and that 0 is what setImageTint receives.
        int viewModelGetIconColor = 0;

        // Recomputed when the viewModel changes or on a full invalidate. A null viewModel gives
        // tint color 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIconColor()
                    viewModelGetIconColor = viewModel.getIconColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask that computed the color, so a stale value is never
            // applied.
            BindingAdapters.setImageTint(this.mboundView1, viewModelGetIconColor, false);
        }
        // The heading flag is applied only on a full invalidate. Setting a new viewModel alone
        // does not apply it again.
        if ((dirtyFlags & 0x2L) != 0) {

            // setAccessibilityHeading exists only from API 28, so older devices skip the call.
            if (getBuildSdkInt() >= 28) {
                this.mboundView2.setAccessibilityHeading(true);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
