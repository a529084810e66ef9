/*
 * Binds one floor row of the campus map: the title shows the floor's title, replaced by a string
 * resource when the view model maps it to one, and a tap asks the view model to select the stored
 * building and floor. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and redraws only the
 * views whose inputs changed. The click path reads the fields at tap time, so it sees new values
 * without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

public class CampusMapFloorBindingImpl extends CampusMapBuildingBinding implements app.binding.callback.ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Adds the untagged dotted-line view to the array that mapBindings fills, at slot 2; slot 0 is
     * the root layout and slot 1 the title.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dotted_line_under, 2);
    }
    private final android.view.View.OnClickListener mCallback1;

    public CampusMapFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CampusMapFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velsazo.mijnstucommapp.ui.views.DashDividerLine) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find the views during mapping, then tags the root with
        // this binding.
        this.layout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built once with this binding as its listener and id 1; executeBindings attaches it only
        // when the invalidate-all bit 0x8 is set.
        mCallback1 = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone is enough, because every mask tested in
                // executeBindings includes 0x8, so the next pass redraws every view.
                mDirtyFlags = 0x8L;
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
        if (BR.floor == variableId) {
            setFloor((com.velsazo.mijnstucommapp.models.campus_map.Floor) variable);
        }
        else if (BR.building == variableId) {
            setBuilding((com.velsazo.mijnstucommapp.models.campus_map.Building) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(com.velsazo.mijnstucommapp.models.campus_map.Floor Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.floor);
        super.requestRebind();
    }
    /**
     * The building only feeds the click handler, so its bit 0x2 lies outside the 0xd mask and
     * setting it redraws nothing; the next tap still passes the new value.
     */
    public void setBuilding(com.velsazo.mijnstucommapp.models.campus_map.Building Building) {
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.building);
        super.requestRebind();
    }
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter running after this point
        // keeps its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.models.campus_map.Floor floor = mFloor;
        java.lang.String floorTitle = null;
        int titleResId = 0;
        com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel viewModel = mViewModel;

        // 0xd covers floor, viewModel and invalidate-all. Example: setViewModel alone leaves 0x4,
        // and 0x4 & 0xd is nonzero, so the title is recomputed; setBuilding alone leaves 0x2,
        // which this test ignores.
        if ((dirtyFlags & 0xdL) != 0) {
                if (floor != null) {
                    // read floor.title
                    floorTitle = floor.getTitle();
                }

                // Without a view model, titleResId stays 0 and the raw floor title is shown; with
                // a null floor, resolveTitleRes receives null.
                if (viewModel != null) {
                    // read viewModel.resolveTitleRes(floor.title)
                    titleResId = viewModel.resolveTitleRes(floorTitle);
                }
            // turn the resolved string resource into display text
            if (titleResId != 0) {
                floorTitle = getRoot().getContext().getString(titleResId);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.title.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, floorTitle);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        com.velsazo.mijnstucommapp.models.campus_map.Floor floor = mFloor;
        com.velsazo.mijnstucommapp.models.campus_map.Building building = mBuilding;
        com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no view model bound does nothing; a null building or floor is passed on as it
        // is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectBuilding(building, floor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): building
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
