/*
 * Binds one campus map building entry to its views. setVariable and the typed setters store the
 * building, view model, loading flag and refresh action, set one bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * what changed: the title and subtitle texts, the visibility of the divider and search container,
 * and the click listener on mapLayer. That listener is a ClickCallback built around this object,
 * whose onViewClick hands the current refresh action to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;

public class CampusMapBuildingBindingImpl extends CampusMapBinding3 implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots 6 to 11 in the 12-slot bindings array; slots 0 to 5 are filled
   * from the bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_results_badge, 6);
    sViewsWithIds.put(R.id.iv_building_icon_background, 7);
    sViewsWithIds.put(R.id.iv_building_icon, 8);
    sViewsWithIds.put(R.id.ll_campus_map_building, 9);
    sViewsWithIds.put(R.id.rl_collapse_container, 10);
    sViewsWithIds.put(R.id.btn_expand, 11);
  }

  private final View.OnClickListener clickCallback;

  /**
   * One bit per input: 0x1 refresh action, 0x2 building, 0x4 view model, 0x8 loading, 0x10
   * everything. It starts at -1, so every bit is pending until the constructor's invalidateAll
   * replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public CampusMapBuildingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CampusMapBuildingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[11]
        , (DashDividerLine) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tags on the bound views once they are captured; the root is tagged with this
    // binding through setRootTag instead.
    this.divider.setTag(null);
    this.filterContainer.setTag(null);
    this.searchContainer.setTag(null);
    this.mapLayer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    this.clickCallback = new ClickCallback(this, 1);
    // Sets the full-invalidation bit so the first pass fills every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone is inside every mask executeBindings tests (0x16,
        // 0x18, 0x10), so other bits would add nothing.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // An unknown id returns false; a value of the wrong type fails the cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.refreshAction == variableId) {
      setRefreshAction((java.lang.Runnable) variable);
    }
    else if (BR.building == variableId) {
      setBuilding((com.velsazo.mijnstucommapp.models.campus_map.Building) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel) variable);
    }
    else if (BR.loading == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBuilding(Building Building) {
    // Every setter keeps this order: store the field, set its bit under the lock, notify the
    // property, then request a rebind, so the pass sees both the value and its bit.
    this.building = Building;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.building);
    super.requestRebind();
  }
  @Override
  public void setRefreshAction(java.lang.Runnable refreshAction) {
    this.refreshAction = refreshAction;
    synchronized(this) {
      // No executeBindings branch tests bit 0x1; onViewClick reads refreshAction when the click
      // happens, so a new action applies without a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.refreshAction);
    super.requestRebind();
  }
  @Override
  public void setViewModel(CampusMapViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setLoading(java.lang.Boolean isLoaded) {
    this.isLoaded = isLoaded;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public final void onViewClick(int callbackArg_0, View callbackArg_1) {
    // localize variables for thread safety
    // refreshAction
    java.lang.Runnable refreshAction = this.refreshAction;
    // viewModel
    CampusMapViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // With no view model the click is dropped; refreshAction may still be null when passed on.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.runIfPresent(refreshAction);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one lock means a setter that runs during this pass sets bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Building building = this.building;
    CampusMapViewModel viewModel = this.viewModel;
    java.lang.Boolean isLoaded = this.isLoaded;
    // visibility of the loaded-dependent views
    int isLoadedVisibility = 0;
    java.lang.String buildingTitle = null;
    java.lang.String titleString = null;
    java.lang.String subtitleString = null;

    // 0x16 is building, view model or full invalidation. Example: setBuilding alone leaves flags
    // at 0x2; 0x2 & 0x16 is non-zero, so the texts are recomputed, while 0x2 & 0x18 is zero, so
    // visibility is skipped.
    if ((dirtyFlags & 0x16L) != 0) {
        java.lang.String buildingSubtitle = null;
        if (building != null) {
          // read building.title
          buildingTitle = building.getTitle();
          // read building.subtitle
          buildingSubtitle = building.getSubtitle();
        }

        int viewModelResolveTitleTitle = 0;
        int viewModelResolveTitleSubtitle = 0;
        if (viewModel != null) {
          // read viewModel.resolveTitle
          viewModelResolveTitleTitle = viewModel.resolveTitleRes(buildingTitle);
          viewModelResolveTitleSubtitle = viewModel.resolveTitleRes(buildingSubtitle);
        }

        // A resource id of 0 (no viewModel, or no string of that name) keeps the raw name.
        titleString = viewModelResolveTitleTitle != 0 ? getRoot().getContext().getString(viewModelResolveTitleTitle) : buildingTitle;
        subtitleString = viewModelResolveTitleSubtitle != 0 ? getRoot().getContext().getString(viewModelResolveTitleSubtitle) : buildingSubtitle;
    }
    long loadedFlags = dirtyFlags & 0x18L;
    if (loadedFlags != 0) {
        // safeUnbox turns null into false, so a loading flag that is null or never set hides the
        // views.
        boolean isLoadedBoolean = ViewDataBinding.safeUnbox(isLoaded);
        if (loadedFlags != 0) {
            if (isLoadedBoolean) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // The default 0 equals View.VISIBLE, so true shows the divider and search container and
        // false or null makes them GONE.
        if (!isLoadedBoolean) {
            isLoadedVisibility = View.GONE;
        }
    }
    // Applying visibility only under this mask keeps a pass that didn't touch loading from
    // resetting the views to the default 0.
    if ((dirtyFlags & 0x18L) != 0) {
            divider.setVisibility(isLoadedVisibility);
            searchContainer.setVisibility(isLoadedVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation, which the constructor triggers, so later setters
            // never reattach it.
            mapLayer.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x16L) != 0) {
            // Same mask as the block that computes these strings, so the views never receive their
            // null defaults just because that block was skipped.
            TextViewBindingAdapter.setText(titleText, titleString);
            TextViewBindingAdapter.setText(subtitleText, subtitleString);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0 nothing is observed, so no field change can
    // dirty this binding.
    return false;
  }
}
