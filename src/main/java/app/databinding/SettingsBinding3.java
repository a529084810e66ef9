/*
 * Binds a settings screen with three parts. A CustomHeader's left icon and its description depend
 * on whether the view model's bottomBarOpenedFlag is true, a scroll view is hidden while
 * loadingFlag is true, and a spacer's height comes from the view model's scaled header overlay
 * size. Both flags are LiveData observed in local field slots 0 and 1; a change arrives in
 * onFieldChange, sets bit 0x1 or 0x2, and the binding is rebound. setViewModel sets 0x4 and
 * invalidateAll sets 0x8, and executeBindings redoes only the sections whose masks match. A tap on
 * the header's left icon comes back through RunnableCallback to onActionClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public class SettingsBinding3 extends FragmentSettingsSubBinding implements RunnableCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The content RecyclerView is found by id and kept at slot 4; executeBindings never
        // touches it.
        viewsWithIds.put(R.id.rv_settings_content, 4);
    }
    // variables
    private final java.lang.Runnable mCallback2;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public SettingsBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 are the tagged views cleared below, and 4 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local field slots used for the LiveData flags.
        super(bindingComponent, root, 2
            , (CustomHeader) bindings[1]
            , (NestedScrollViewWithTransparentHeader) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.header.setTag(null);
        this.scrollView.setTag(null);
        this.container.setTag(null);
        this.scrollViewSpace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new RunnableCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelIsBottomBarDestination(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBottomBarDestination, int fieldId) {
        // Only field id 0 marks the flag dirty; any other id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        // Bit 0x2 is tested in executeBindings through mask 0xe and affects only the scroll view's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reaches every section, because the masks 0xf, 0xc, 0xd and 0xe all
                // include it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is bottomBarOpenedFlag, 1
        // is loadingFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBottomBarDestination((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            // Unknown variable ids return false; only the view model is accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 recomputes the overlay height and re-reads both flags, since a new view
            // model brings its own LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onActionClick(int sourceId) {
        // mViewModel
        NavigationViewModel mViewModel = null;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;

        mViewModel = this.mViewModel;

        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        // Without a view model the tap is ignored.
        if ((mViewModelJavaLangObjectNull)) {
            // read mViewModel.isBottomBarDestination
            LiveData mViewModelIsBottomBarDestination = mViewModel.bottomBarOpenedFlag;
            // A LiveData that holds no value yet is read as false, as in executeBindings.
            // resetScreen runs only when the screen is not a bottom-bar
            // destination, which is the case where the back chevron is shown.
            if (mViewModelIsBottomBarDestination != null && !ViewDataBinding.safeUnbox((java.lang.Boolean) mViewModelIsBottomBarDestination.getValue())) {
                mViewModel.resetScreen();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change made during binding sets fresh bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationViewModel mViewModel = this.mViewModel;
        int headerOverlayHeight = 0;
        int headerIconLeft = 0;
        int headerIconLeftDescription = 0;
        int scrollViewVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model the height stays 0, and the spacer is still set to that
            // value.
            if ((dirtyFlags & 0xcL) != 0 && mViewModel != null) {
                // read mViewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay)
                headerOverlayHeight = mViewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData mViewModelIsBottomBarDestination = null;
                if (mViewModel != null) {
                    // read mViewModel.isBottomBarDestination
                    mViewModelIsBottomBarDestination = mViewModel.bottomBarOpenedFlag;
                }
                // Registers the current LiveData in slot 0 in place of any earlier one, so its
                // later changes come back through onFieldChange; passing null removes the
                // registration.
                updateLiveDataRegistration(0, mViewModelIsBottomBarDestination);

                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBottomBarDestination.getValue())
                boolean isBottomBarDestination = ViewDataBinding.safeUnbox(mViewModelIsBottomBarDestination != null ? (java.lang.Boolean) mViewModelIsBottomBarDestination.getValue() : null);
                // The branch bits 0x10 to 0x80 exist only in this local copy.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isBottomBarDestination) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }
                // Example: a value of true gives the settings icon and description 0; false, no
                // value yet, or no view model give the back chevron and the back description.
                headerIconLeftDescription = isBottomBarDestination ? 0 : R.string.access_content_description_icon_back;
                headerIconLeft = isBottomBarDestination ? R.drawable.ic_settings : R.drawable.ic_chevron_left;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData mViewModelLoadingFlag = null;
                if (mViewModel != null) {
                    // read mViewModel.loadingFlag
                    mViewModelLoadingFlag = mViewModel.loadingFlag;
                }
                // Same registration as above, but for loadingFlag in slot 1.
                updateLiveDataRegistration(1, mViewModelLoadingFlag);

                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.loadingFlag.getValue())
                boolean loading = ViewDataBinding.safeUnbox(mViewModelLoadingFlag != null ? (java.lang.Boolean) mViewModelLoadingFlag.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: loadingFlag true hides the scroll view with GONE; false or no value
                // shows it.
                scrollViewVisibility = loading ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The left icon runnable is bound only on a full rebind, because it always leads to
            // onActionClick.
            CustomHeader.bindLeftIconClickRunnable(this.header, this.mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.header.setIconLeft(headerIconLeft);
            CustomHeader.bindLeftIconDescription(this.header, headerIconLeftDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The spacer height changes only with a new view model or a full rebind, never when a
            // flag changes.
            BindingAdapters.setHeight(this.scrollViewSpace, headerOverlayHeight);
        }
    }
}
