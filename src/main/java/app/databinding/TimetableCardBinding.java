/*
 * Binds a timetable card layout that embeds an included header-overlay layout as a child binding
 * and has no variables or expressions of its own. The child binding is created through sIncludes
 * and linked as a contained binding. Invalidation, the lifecycle owner, pending-binding checks and
 * execution are each forwarded to it. Changes the child reports in slot 0 set bit 0x1 here.
 * executeBindings clears the flags and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TimetableCardBinding extends ExpandableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final LinearLayout mContentLayout;
    private long mDirtyFlags = -1;

    static {
        // Slot 1, the content LinearLayout, includes the overlay layout, whose binding fills slot
        // 2 of the 9-slot array. Slots 3–8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"timetable_card_transparent_header_overlay"}, new int[]{2}, new int[]{R.layout.timetable_card_transparent_header_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_transparent_layout_for_white_background, 3);
        sViewsWithIds.put(R.id.timetable_event_card_nested_scrollview, 4);
        sViewsWithIds.put(R.id.timetable_card_and_background_container, 5);
        sViewsWithIds.put(R.id.background_mimicker, 6);
        sViewsWithIds.put(R.id.timetable_card, 7);
        sViewsWithIds.put(R.id.rv_timetable_event_card_layout, 8);
    }

    public TimetableCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TimetableCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observed local field: slot 0 watches the included binding through onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[6]
                , (ExpandableLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (CardView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (NestedScrollViewWithTransparentHeader) bindings[4]
                , (ExpandableLayoutBinding) bindings[2]
                );
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        mContentLayout = (LinearLayout) bindings[1];
        mContentLayout.setTag(null);
        // Links the included binding to this one so that its changes are reported through
        // onFieldChange.
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits or the child does; the child is checked
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind here refreshes the included layout as well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedHeaderBinding((ExpandableLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedHeaderBinding(ExpandableLayoutBinding IncludedHeaderBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply here. Clearing the flags and calling executeBindingsOn
        // runs the child's bindings when it has any pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
