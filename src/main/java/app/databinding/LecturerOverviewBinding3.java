/*
 * Binds a card holding one text view to a name string. setName stores the value, sets bit 0x1 and
 * requests a rebind, and executeBindings then writes the name into the text view. setViewModel
 * only stores its value, without a dirty bit or rebind request. No expression reads the view
 * model.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

public class LecturerOverviewBinding3 extends LecturerOverviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public LecturerOverviewBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LecturerOverviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.tvName.setTag(null);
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
                // 0x4 is the full-rebind bit. Because the name mask 0x5 includes it, the first
                // pass writes the name even if setName was never called.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LecturerOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    /**
     * Stores the view model without marking dirty, notifying or requesting a rebind.
     */
    public void setViewModel(LecturerOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String name = mName;
        // 0x5 combines the name bit 0x1 and the full-rebind bit 0x4. Example: after setName only,
        // 0x1 & 0x5 is nonzero and the text is rewritten.
        long nameFlags = 0x5L & dirtyFlags;
        // The heading flag is set only on a full rebind and only on SDK 28 or newer.
        // View.setAccessibilityHeading does not exist on earlier versions.
        if ((dirtyFlags & 0x4L) != 0L && ViewDataBinding.getBuildSdkInt() >= 28) {
            this.tvName.setAccessibilityHeading(true);
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
