/*
 * Binds the campus map screen's views to a navigation view model and routes pull-to-refresh and
 * header back clicks back into that view model. Two LiveData flags are observed: the placeholder
 * flag drives the refresh spinner, and the bottom-bar flag picks the header's left icon and its
 * description. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the affected
 * values and pushes them to the views. The constructor ends with invalidateAll, so the first pass
 * wires the listeners and fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

public class CampusMapBinding2 extends CampusMapFragmentBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views found by id rather than by binding tag to their slots in the bindings array:
   * the overview scroll view to 5, the map card to 6 and the building list to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Overlay view at bindings slot 2, held here rather than in the base class; its height follows
   * the view model's scaled large size.
   */
  @NonNull
  private final View overlay;

  @NonNull
  private final SwipeRefreshLayout.OnRefreshListener refreshListener;

  @NonNull
  private final Runnable backClickListener;

  /**
   * Pending-change bits: 1 placeholder LiveData, 2 bottom-bar LiveData, 4 view model, 8 full
   * rebind. It starts with every bit set until the constructor's invalidateAll narrows it to 8,
   * and it is only read or written under the instance lock.
   */
  private long dirtyFlags = -1L;

  public CampusMapBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the number of views mapBindings collects into the array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, since bit 8 alone passes every mask in executeBindings and so
      // already redoes all work, including attaching the listeners.
      this.dirtyFlags = 8L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object dataValue, int dataProviderId) {
    // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 is the
    // placeholder flag and 1 is the bottom-bar flag.
    switch(localFieldId) {
      case 0:
        return this.onIsLoadingChanged((androidx.lifecycle.MutableLiveData)dataValue, dataProviderId);
      case 1:
        return this.onHasBuildingsChanged((androidx.lifecycle.MutableLiveData)dataValue, dataProviderId);
      default:
        return false;
    }
  }

  private boolean onHasBuildingsChanged(@NonNull androidx.lifecycle.MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
    // Only a provider id of 0 marks the bottom-bar bit; any other id returns false, and no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onIsLoadingChanged(@NonNull androidx.lifecycle.MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
    // Bit 1 is tested only by masks 13 and 15, so a placeholder change touches nothing but the
    // refresh spinner.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void onReloadClick(int sourceId) {
    // Copying the field to a local means the null check and the call see the same object; without
    // a view model the reload does nothing.
    NavigationViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.resetPlaceHolder();
    }

  }

  // Click on the header's left icon
  @Override
  public final void onActionClick(int sourceId) {
    NavigationViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      LiveData closeScreenFlag = viewModel.bottomBarOpenedFlag;
      // A LiveData holding null counts as false; the screen is reset only while the
      // bottom bar is closed.
      if (closeScreenFlag != null && !ViewDataBinding.safeUnbox((Boolean)closeScreenFlag.getValue())) {
        viewModel.resetScreen();
      }
    }

  }

  public void setViewModel(@Nullable CampusMapViewModel viewModel) {
    this.viewModel = viewModel;
    // Bit 4 falls inside masks 12, 13 and 14, so a new view model recomputes the overlay size,
    // icon tint, spinner and left icon together.
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshotting and clearing in one locked step means a change that arrives during the pass
      // sets fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    NavigationViewModel viewModel = this.viewModel;
    int leftIconDescription = 0;
    int leftIcon = 0;
    int viewModelGetIconColor = 0;
    int viewModelGetScaledSizeLarge = 0;
    boolean viewModelIsLoading = false;
    if ((dirtyFlags & 15L) != 0L) {
      // Size and tint depend only on the view model, not on either LiveData; with a null view
      // model both stay 0.
      if ((dirtyFlags & 12L) != 0L && viewModel != null) {
        viewModelGetScaledSizeLarge = viewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);
        viewModelGetIconColor = viewModel.getIconColor();
      }

      if ((dirtyFlags & 13L) != 0L) {
        LiveData viewModelPlaceHolderFlag = null;
        if (viewModel != null) {
          viewModelPlaceHolderFlag = viewModel.placeHolderFlag;
        }

        // Re-registering slot 0 moves the observer to the current view model's flag, or drops it
        // when that is null; safeUnbox turns a missing or null value into false, which stops the
        // spinner.
        this.updateLiveDataRegistration(0, viewModelPlaceHolderFlag);
        viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelPlaceHolderFlag != null ? (Boolean)viewModelPlaceHolderFlag.getValue() : null);
      }

      if ((dirtyFlags & 14L) != 0L) {
        LiveData viewModelBottomBarOpenedFlag = null;
        if (viewModel != null) {
          viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
        }

        // Slot 1 observes the bottom-bar flag of the current view model, so onHasBuildingsChanged
        // fires whenever that flag changes.
        this.updateLiveDataRegistration(1, viewModelBottomBarOpenedFlag);
        boolean ObservableBooleanget = ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag != null ? (Boolean)viewModelBottomBarOpenedFlag.getValue() : null);
        if ((dirtyFlags & 14L) != 0L) {
          if (ObservableBooleanget) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }

          if (ObservableBooleanget) {
            dirtyFlags |= 128L;
          } else {
            dirtyFlags |= 64L;
          }
        }

        // Example: with the bottom bar open, the icon is the building and the description is 0;
        // when it is closed or unset, the icon is the back chevron with the back description.
        leftIconDescription = ObservableBooleanget ? 0 : R.string.access_content_description_icon_back;
        leftIcon = ObservableBooleanget ? R.drawable.ic_building : R.drawable.ic_chevron_left;
      }
    }

    if ((dirtyFlags & 8L) != 0L) {
      // Runs only on a full rebind, because the listeners and the heading flag don't depend on
      // data and need setting just once.
      CustomHeader.bindLeftIconClickRunnable(this.header, this.backClickListener);
      this.swipeRefresh.setOnRefreshListener(this.refreshListener);
      // setAccessibilityHeading exists only from API 28, so older devices skip it.
      if (getBuildSdkInt() >= 28) {
        this.title.setAccessibilityHeading(true);
      }
    }

    // Example: a bottom-bar change sets bit 2 alone. 2 & 14 is non-zero, so the icon updates,
    // while 2 & 12 and 2 & 13 are zero, so the tint, overlay and spinner keep their values.
    if ((dirtyFlags & 14L) != 0L) {
      this.header.setIconLeft(leftIcon);
      CustomHeader.bindLeftIconDescription(this.header, leftIconDescription);
    }

    if ((dirtyFlags & 12L) != 0L) {
      BindingAdapters.setImageTint(this.image, viewModelGetIconColor, false);
      BindingAdapters.setHeight(this.overlay, viewModelGetScaledSizeLarge);
    }

    if ((dirtyFlags & 13L) != 0L) {
      this.swipeRefresh.setRefreshing(viewModelIsLoading);
    }

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      this.setViewModel((CampusMapViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  private CampusMapBinding2(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Two local fields cover the two LiveData flags. Slot 0 is the root swipe layout, 1 the
    // header, 3 the image and 4 the title.
    super(bindingComponent, root, 2, (CustomHeader)bindings[1], (CardView)bindings[6], (ImageView)bindings[3], (TextView)bindings[4], (NestedScrollViewWithTransparentHeader)bindings[5], (RecyclerView)bindings[7], (SwipeRefreshLayout)bindings[0]);
    // Clearing the tags removes the layout markers that mapBindings used to locate these views.
    this.header.setTag((Object)null);
    this.image.setTag((Object)null);
    this.title.setTag((Object)null);
    this.overlay = (View)bindings[2];
    this.overlay.setTag((Object)null);
    this.swipeRefresh.setTag((Object)null);
    this.setRootTag(root);
    // The refresh listener reports source id 1 and the back runnable id 2; both are created before
    // invalidateAll so that the first pass can attach them.
    this.refreshListener = new RefreshCallback(this, 1);
    this.backClickListener = new RunnableCallback(this, 2);
    this.invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.nsvwth_campus_map_overview, 5);
    sViewsWithIds.put(R.id.cv_campus_map, 6);
    sViewsWithIds.put(R.id.rv_campus_map_buildings, 7);
  }

}
