/*
 * Connects the lecturer overview's search card to its view model. Each keystroke in the search
 * field goes to the view model's search. The placeholder text view shows the view model's
 * placeholder string and is visible only while the empty flag is true. Setting the view model
 * fetches its two LiveData once, and every executeBindings pass registers them in slots 0 and 1,
 * so a change to either marks the binding dirty and triggers another pass. Dirty bit 0x1 means a
 * full rebind; bit 0x2 means the view model or one of its LiveData changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

/**
 * Binding of lecturer_overview_card_search_tabs. The tree holds its base class
 * (LecturerOverviewBinding) but not the class the data binding compiler generated for it; this one
 * maps the views in the order of the base class, keeps the variables and rebinds on their change.
 * The layout's expressions are not in the tree: the screen sets the views it shows.
 */
public class LecturerOverviewCardSearchTabsBinding extends LecturerOverviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root LinearLayout taken from slot 0 of the mapped views; it has no field in the base class.
     */
    private final android.widget.LinearLayout mboundView0;
    /** The placeholder under the search field ("No results found" when the search matches nobody). */
    private final android.widget.TextView placeholderText;
    /** The view model's placeholder text and whether the filtered list is empty, kept once per view model. */
    private androidx.lifecycle.LiveData<Integer> placeholder;
    private androidx.lifecycle.LiveData<Boolean> empty;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LecturerOverviewCardSearchTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: 0 the root, 1 the search field, 2 the container, 3 the tabs, 4
        // the placeholder text. Both null arguments mean there are no included layouts and no
        // views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LecturerOverviewCardSearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for the placeholder LiveData and one for
        // the empty LiveData.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view during mapping,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.placeholderText = (android.widget.TextView) bindings[4];
        this.placeholderText.setTag(null);
        this.searchInput.setTag(null);
        this.container.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so only the full-rebind bit is pending. That bit
            // is what makes the next pass install the text watcher.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            mViewModel = (LecturerOverviewViewModel) variable;
            // A null view model clears both fields. The next pass then unregisters slots 0 and 1,
            // shows empty text and hides the placeholder.
            placeholder = mViewModel != null ? mViewModel.placeholderLiveData() : null;
            empty = mViewModel != null ? mViewModel.isEmptyLiveData() : null;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 the placeholder text, slot 1 the empty flag: either change rebinds.
        synchronized(this) {
            // Returning true tells ViewDataBinding the change matters, so it schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock. A change that arrives while the views
            // are being set leaves a fresh bit, which causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The watcher is installed only on a full rebind. The lambda reads mViewModel at each
            // keystroke, so a later view model needs no new watcher, and with no view model typing
            // does nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null,
                (text, start, before, count) -> { if (mViewModel != null) mViewModel.search(text); }, null, null);
        }
        // Registration runs on every pass. Passing the same LiveData keeps its observer, while a
        // different LiveData or null replaces or removes it.
        updateLiveDataRegistration(0, placeholder);
        updateLiveDataRegistration(1, empty);
        Integer text = placeholder != null ? placeholder.getValue() : null;
        // The placeholder value is a string resource id. A missing id gives empty text rather than
        // a lookup.
        placeholderText.setText(text != null ? placeholderText.getResources().getString(text) : "");
        // safeUnbox turns a null flag into false. The placeholder therefore stays GONE until the
        // empty LiveData holds true.
        placeholderText.setVisibility(ViewDataBinding.safeUnbox(empty != null ? empty.getValue() : null) ? View.VISIBLE : View.GONE);
    }
}
