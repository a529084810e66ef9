/*
 * Binds the lecturer overview screen. The recycler view gets the view model's staff grouped by
 * letter, the header gets the lecturer title, and the progress bar follows the loading flag.
 * setViewModel caches the grouped-staff LiveData and sets dirty bit 0x1, invalidateAll sets 0x2,
 * and a change in either observed LiveData sets 0x4. Every pass with a view model refreshes the
 * adapter and the progress bar whatever bit is set, but the header title only on 0x1 or 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

/**
 * Binding of lecturer_overview_fragment. The tree holds its base class (LecturerOverviewBinding2)
 * but not the class the data binding compiler generated for it; this one maps the views in the
 * order of the base class, keeps the variables and rebinds on their change. The layout's
 * expressions are not in the tree: the screen sets the views it shows.
 */
public class LecturerOverviewFragmentBinding extends LecturerOverviewBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks everything pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /** The view model's grouped staff, kept once per view model (each call builds a new one). */
    private androidx.lifecycle.LiveData<java.util.Map<Character, java.util.List<com.velsazo.mijnstucommapp.models.staffmembers.StaffMember>>> groupedStaff;

    public LecturerOverviewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LecturerOverviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 holds the grouped staff and 1 the loading flag. Mapped
        // slots 1 to 4 follow the base class order: header, progress bar, recycler view, refresh
        // layout.
        super(bindingComponent, root, 2
            , (CustomHeader) bindings[1]
            , (ProgressBar) bindings[2]
            , (RecyclerViewWithTransparentHeader) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment, so only the full-rebind bit remains; the title mask 0x3 includes it.
            mDirtyFlags = 0x2L;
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
            // Every other variable id returns false, so the caller learns the variable is not used
            // by this layout.
            setViewModel((LecturerOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LecturerOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        // A null view model leaves groupedStaff null. The next pass then unregisters slot 0 and
        // skips every view update.
        this.groupedStaff = ViewModel != null ? ViewModel.groupedStaffLiveData() : null;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding's own viewModel property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 the grouped staff, slot 1 the loading flag: either change rebinds.
        synchronized(this) {
            // Bit 0x4 lies outside the title mask 0x3, so a data change refreshes the list and
            // progress bar without re-reading the title.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field into a local once means the whole pass works with one view model.
        LecturerOverviewViewModel viewModel = this.viewModel;
        // The list shows the staff grouped by letter, the header the configured lecturer title,
        // the progress bar the loading flag.
        updateLiveDataRegistration(0, groupedStaff);
        // loadingFlag is read from the view model on each pass. Registering the same object again
        // keeps the existing observer.
        updateLiveDataRegistration(1, viewModel != null ? viewModel.loadingFlag : null);
        // With no view model, the header, list and progress bar keep whatever they showed last.
        if (viewModel != null) {
            // The adapter receives null while the grouped LiveData holds no value yet.
            com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewFragment.updateAdapter(recyclerView,
                    groupedStaff != null ? groupedStaff.getValue() : null);
            // Example: a staff update sets only 0x4, and 0x4 & 0x3 = 0, so the header is left as
            // is. A new view model (0x1) or a full rebind (0x2) sets the title.
            if ((dirtyFlags & 0x3L) != 0) {
                header.setTitle(viewModel.getLecturerTitle());
            }
            // safeUnbox makes a null loading value count as false.
            app.ui.bindings.BindingAdapters.setLoading(progressBar,
                    ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue()), false);
        }
    }
}
