/*
 * Binds the dashboard screen: the swipe-refresh spinner follows the view model's placeHolderFlag,
 * the header's left icon follows bottomBarOpenedFlag, and the right icon follows
 * isEnrollmentEnabled(). Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the groups whose masks they touch. The header runnables and the refresh listener
 * are callback objects that carry a source id and this binding as listener. onActionClick switches
 * on that id and skips the action when no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.ui.NavigationViewModel;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

public class DashboardFragmentBinding2 extends DashboardBinding4 implements RefreshCallback.Listener, RunnableCallback.Listener {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Only the recycler view is looked up by resource id, in slot 2 of the three-slot array; the
   * root refresh layout and the header come from binding tags, which the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rvwth_dashboard, 2);
  }

  private final SwipeRefreshLayout.OnRefreshListener mCallbackRefresh;

  private final Runnable mCallbackBackClick;

  private final Runnable mCallbackCheckIn;

  // runtime
  private long mDirtyFlags = -1L;

  public DashboardFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DashboardFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the two LiveData observer slots used by
    // updateLiveDataRegistration. In the bindings array, slot 0 is the root SwipeRefreshLayout, 1
    // the header and 2 the recycler view.
    super(bindingComponent, root, 2
        , (CustomHeader) bindings[1]
        , (RecyclerViewWithTransparentHeader) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.header.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // The source ids route each callback back to a case: the runnable bound to the right icon (3)
    // opens the QR scanner, the one bound to the left icon (2) resets the screen, and the refresh
    // listener carries 1. The objects are built once and reused on every rebind.
    mCallbackBackClick = new RunnableCallback(this, 3);
    mCallbackRefresh = new RefreshCallback(this, 1);
    mCallbackCheckIn = new RunnableCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Dirty bits: 0x1 placeHolderFlag changed, 0x2 bottomBarOpenedFlag changed, 0x4 view model
        // replaced, 0x8 full rebind. 0x8 sits inside every mask tested in executeBindings (0xd,
        // 0xe, 0xc and 0x8), so invalidation recomputes everything and reattaches the listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no included layouts, pending work means exactly a non-zero dirty mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
    // variable does not belong to this layout.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((DashboardViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(DashboardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in the 0xd, 0xe and 0xc masks. A new view model therefore re-reads all three values
      // and re-registers both LiveData observers, but leaves the listener group (0x8) alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the observer slots registered in executeBindings: 0 is placeHolderFlag
    // and 1 is bottomBarOpenedFlag. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeBackIcon((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPlaceHolderFlag, int fieldId) {
    // LiveData changes are reported with field id 0. That sets bit 0x1, which only the 0xd mask
    // contains, so only the spinner is updated.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeBackIcon(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBottomBarOpenedFlag, int fieldId) {
    // Sets 0x2, which only the 0xe mask contains, so a bottom-bar change redraws just the left
    // icon and its description.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  /**
   * Ignores sourceId and resets the placeholder only when a view model is set.
   */
  @Override
  public final void onReloadClick(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    DashboardViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.resetPlaceHolder();
    }
  }
  @Override
  public final void onActionClick(int sourceId) {
    // Id 2 comes from the left header icon's runnable and id 3 from the right icon's; any other id
    // does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NavigationViewModel viewModel = this.viewModel;
        // viewModel.bottomBarOpenedFlag
        LiveData<Boolean> viewModelBottomBarOpenedFlag = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
          // getValue can return null, which counts as closed; this case is reached only while
          // the bottom bar is closed.
          if (viewModelBottomBarOpenedFlag != null && !safeUnbox(viewModelBottomBarOpenedFlag.getValue())) {
            viewModel.resetScreen();
          }
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DashboardViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigateToQrCodeScanner();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock. A setter that runs after this point sets fresh bits and
    // requests another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DashboardViewModel viewModel = this.viewModel;
    boolean viewModelPlaceHolderFlagBoolean;
    int lqrCodeIcon;
    int lqrCodeIconDescription;
    int lbackIcon;
    int lbackIconDescription;

    // Worked case: after setViewModel alone the mask is 0x4, which hits 0xd, 0xe and 0xc, so all
    // three reads run. After a placeHolderFlag change alone the mask is 0x1, which hits only 0xd.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.placeHolderFlag
            LiveData<Boolean> viewModelPlaceHolderFlag;
            if (viewModel != null) {
                viewModelPlaceHolderFlag = viewModel.placeHolderFlag;
            } else {
                viewModelPlaceHolderFlag = null;
            }
            // Moves observer slot 0 onto the current view model's LiveData, or drops it when that
            // is null, so later value changes return through onFieldChange with id 0. A null
            // LiveData or null value unboxes to false and stops the spinner.
            updateLiveDataRegistration(0, viewModelPlaceHolderFlag);
            viewModelPlaceHolderFlagBoolean = safeUnbox(viewModelPlaceHolderFlag != null ? viewModelPlaceHolderFlag.getValue() : null);
        } else {
            viewModelPlaceHolderFlagBoolean = false;
        }

        long backIconFlags = dirtyFlags & 0xeL;
        if (backIconFlags != 0) {
            // read viewModel.bottomBarOpenedFlag
            LiveData<Boolean> viewModelBottomBarOpenedFlag;
            if (viewModel != null) {
                viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
            } else {
                viewModelBottomBarOpenedFlag = null;
            }
            updateLiveDataRegistration(1, viewModelBottomBarOpenedFlag);
            boolean viewModelBottomBarOpenedFlagBoolean = safeUnbox(viewModelBottomBarOpenedFlag != null ? viewModelBottomBarOpenedFlag.getValue() : null);
            if (backIconFlags != 0) {
                if (viewModelBottomBarOpenedFlagBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read safeUnbox(viewModel.bottomBarOpenedFlag.get()) ? R.drawable.ic_dashboard : R.drawable.ic_chevron_left
            lbackIcon = viewModelBottomBarOpenedFlagBoolean ? R.drawable.ic_dashboard : R.drawable.ic_chevron_left;
            // read safeUnbox(viewModel.bottomBarOpenedFlag.get()) ? 0 : R.string.access_content_description_icon_back
            lbackIconDescription = viewModelBottomBarOpenedFlagBoolean ? 0 : R.string.access_content_description_icon_back;
        } else {
            lbackIcon = 0;
            lbackIconDescription = 0;
        }

        long qrCodeFlags = dirtyFlags & 0xcL;
        // isEnrollmentEnabled() is a plain call, not an observed value. Its result is refreshed
        // only under 0x4 or 0x8, that is, when the view model is replaced or everything is
        // invalidated.
        if (qrCodeFlags != 0) {
            // read viewModel.isEnrollmentEnabled()
            boolean qrCodeManagerIsEnrollmentEnabled;
            if (viewModel != null) {
                qrCodeManagerIsEnrollmentEnabled = viewModel.isEnrollmentEnabled();
            } else {
                qrCodeManagerIsEnrollmentEnabled = false;
            }
            if (qrCodeFlags != 0) {
                if (qrCodeManagerIsEnrollmentEnabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read viewModel.isEnrollmentEnabled() ? R.drawable.ic_qr_code : 0
            lqrCodeIcon = qrCodeManagerIsEnrollmentEnabled ? R.drawable.ic_qr_code : 0;
            // read viewModel.isEnrollmentEnabled() ? R.string.access_content_description_icon_check_in_dashboard : 0
            lqrCodeIconDescription = qrCodeManagerIsEnrollmentEnabled ? R.string.access_content_description_icon_check_in_dashboard : 0;
        } else {
            lqrCodeIconDescription = 0;
            lqrCodeIcon = 0;
        }
    } else {
        lqrCodeIconDescription = 0;
        viewModelPlaceHolderFlagBoolean = false;
        lbackIcon = 0;
        lqrCodeIcon = 0;
        lbackIconDescription = 0;
    }

  if ((dirtyFlags & 0x8L) != 0) {
    // Listeners are attached only under the full-rebind bit, because the callback objects never
    // change.
    CustomHeader.bindLeftIconClickRunnable(this.header, mCallbackCheckIn);
    CustomHeader.bindRightIconClickRunnable(this.header, mCallbackBackClick);
    this.refreshLayout.setOnRefreshListener(mCallbackRefresh);
  }
  if ((dirtyFlags & 0xeL) != 0) {
    this.header.setIconLeft(lbackIcon);
    CustomHeader.bindLeftIconDescription(this.header, lbackIconDescription);
  }
  if ((dirtyFlags & 0xcL) != 0) {
    this.header.setIconRight(lqrCodeIcon);
    CustomHeader.bindRightIconDescription(this.header, lqrCodeIconDescription);
  }
  if ((dirtyFlags & 0xdL) != 0) {
    this.refreshLayout.setRefreshing(viewModelPlaceHolderFlagBoolean);
  }
}
}
