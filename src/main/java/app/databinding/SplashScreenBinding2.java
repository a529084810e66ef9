/*
 * Binds the splash screen logo's background colour to a SplashScreenViewModel. The constructor
 * captures the views and marks all bindings dirty. setViewModel sets the model bit and requests a
 * rebind. executeBindings copies and clears the bits under the lock, and when either bit is set it
 * reads the launch colour and applies it as the logo's background drawable. No observables are
 * involved, so the colour changes only when a model is set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenViewModel;

public class SplashScreenBinding2 extends SplashScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views reached only by ID take slots 2 and 3; slots 0 and 1 hold the views that are
     * bound.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_login_root, 2);
        sViewsWithIds.put(R.id.iv_splash_logo, 3);
    }

    public SplashScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.logo.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask, so the colour is applied on the first pass
                // even before a model is set.
                mDirtyFlags = 0x2L;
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
        // Any other ID returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SplashScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change inside the model is not picked up until
        // setViewModel runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setViewModel call made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashScreenViewModel viewModel = mViewModel;
        int viewModelLaunchScreenColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the colour stays 0, which the converter turns into a transparent
                // ColorDrawable.
                if (viewModel != null) {
                    // read viewModel.launchScreenColor()
                    viewModelLaunchScreenColor = viewModel.getLaunchScreenColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.logo, Converters.convertColorToDrawable(viewModelLaunchScreenColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
