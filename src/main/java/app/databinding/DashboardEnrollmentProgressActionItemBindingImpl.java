/*
 * Concrete binding for the enrollment progress action row: it tints the icon with a status color
 * chosen by the view model and shows the progress item's title. Each setter stores its variable,
 * ORs in a dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * this object's lock and refreshes only the views whose inputs changed. The bits are 1 for the
 * view model, 2 for the progress item and 4 for a full invalidation.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public class DashboardEnrollmentProgressActionItemBindingImpl extends DashboardEnrollmentProgressActionItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  /**
   * Bit set of pending changes. After construction it is read and written only inside blocks
   * synchronized on this object.
   */
  private long mDirtyFlags;

  static {
    sIncludes = null;

    sViewsWithIds = null;
  }

  public DashboardEnrollmentProgressActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three views are collected from the layout: the root row at slot 0, the icon at slot 1 and
    // the title at slot 2. These match the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DashboardEnrollmentProgressActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Marks everything dirty during construction. invalidateAll then narrows the value to the
    // full-invalidation bit 4 and requests the first bind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags the layout used to mark bound views; they are only needed while the views
    // are being mapped.
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one variable or a full invalidation still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // nothing was bound. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else if (BR.progressItem == variableId) {
            setProgressItem((EnrollmentProgressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits that are already pending. If both setters run before the rebind
            // executes, the flags become 3 and one pass covers both.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setProgressItem(EnrollmentProgressItem ProgressItem) {
        this.mProgressItem = ProgressItem;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.progressItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the bind
            // therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconIdResAndroidColorIntColorTransparent = 0;
        DashboardViewModel viewModel = mViewModel;
        java.lang.String progressItemGetTitle = null;
        com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem progressItem = mProgressItem;

        // Mask 7 matches any bit, because the tint depends on both variables. Example: only
        // setViewModel was called, so the flags are 1. Since 1 & 7 is nonzero, the tint is
        // recomputed; since 1 & 6 is zero, the title is left untouched.
        if ((dirtyFlags & 7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusColor(progressItem)
                    viewModelIconIdResAndroidColorIntColorTransparent = viewModel.statusColor(progressItem);
                }


                // resolve the color resource with the root view's context
                viewModelIconIdResAndroidColorIntColorTransparent = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelIconIdResAndroidColorIntColorTransparent);
            // Mask 6 covers the progress item bit and full invalidation; the view model plays no
            // part in the title.
            if ((dirtyFlags & 6L) != 0) {
                // A null progress item leaves the title text null.
                if(progressItem != null) {
                    // read progressItem.getTitle()
                    progressItemGetTitle = progressItem.getTitle();
                }
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Passes the resolved color integer, not a resource id, because the variable was
            // overwritten by the getColor result above.
            BindingAdapters.setImageTint(this.icon, viewModelIconIdResAndroidColorIntColorTransparent, false);
        }
        if ((dirtyFlags & 6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, progressItemGetTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable is registered and there is never
        // a field change to act on.
        return false;
    }
}
