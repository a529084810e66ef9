/*
 * Binds the buddy detail screen. It takes the shared views from its mapped layout and keeps the
 * buddy and the view model as variables. On each pass it puts the buddy's name in the header and
 * wires the button to connect that buddy. Setting either variable marks it dirty and schedules a
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Binding of buddy_detail_fragment. The tree holds its base class (BuddyBeginnerBinding5) but not
 * the class the data binding compiler generated for it; this one maps the views in the order of
 * the base class, keeps the variables and rebinds on their change. The layout's expressions are
 * not in the tree: the screen sets the views it shows.
 */
public class BuddyBeginnerBinding extends BuddyBeginnerBinding5 {
    /**
     * There are no included layouts and no extra ids, so mapBindings finds the ten views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BuddyBeginnerBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root LinearLayout, and indexes 1 to 9 are the base class's
        // views in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BuddyBeginnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no LiveData or observable fields,
        // so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CustomHeader) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (NestedScrollViewWithTransparentHeader) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags stops the views from being mapped again as bound views; setRootTag
        // then marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.header.setTag(null);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.container.setTag(null);
        this.scrollView.setTag(null);
        this.detailList.setTag(null);
        this.divider.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, above the two variable bits 0x1 and 0x2.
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
        if (BR.viewModel == variableId) {
            setViewModel((BuddyBeginnerViewModel) variable);
        }
        else if (BR.buddy == variableId) {
            setBuddy((Buddy) variable);
        }
        else {
            // False tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BuddyBeginnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBuddy(Buddy Buddy) {
        this.mBuddy = Buddy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buddy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass redoes all bindings
        // whatever changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header shows the buddy's name; the button makes the shown buddy the student's.
        Buddy buddy = this.mBuddy;
        // With no buddy or no profile, the header keeps whatever title it had.
        if (buddy != null && buddy.getProfile() != null) {
            header.setTitle(buddy.getProfile().getName());
        }
        // The listener reads mViewModel and mBuddy when clicked, not when attached. A click after
        // a later setter therefore uses the newest values even before a rebind, and with either
        // one missing the click does nothing.
        button.setOnClickListener(view -> {
            if (mViewModel != null && mBuddy != null) {
                mViewModel.connectBuddy(mBuddy);
            }
        });
    }
}
