/*
 * Binds an image source string and a navigation view model onto a full-screen image layout. The
 * string is loaded into a zoomable image view, and the view model supplies a scaled top margin for
 * the icon. Each setter marks a bit (0x1 text, 0x2 viewModel, 0x4 full rebind) and requests a
 * rebind. executeBindings reads and clears the bits and updates only the views whose inputs
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.ZoomImageView;

public class FullscreenImageActivityBinding extends TalentStartTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view is found through its binding tag; mapBindings fills three slots
     * for the container, the image and the icon.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    // views
    private final CoordinatorLayout mContainer;
    private final ZoomImageView mImage;

    public FullscreenImageActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FullscreenImageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon in slot 2 is held by the base type; the container and the image are kept here
        // as private fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.icon.setTag(null);
        this.mContainer = (CoordinatorLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mImage = (ZoomImageView) bindings[1];
        this.mImage.setTag(null);

        setRootTag(root);
        // Starting at 0x4 satisfies both the 0x6 and 0x5 masks, so the margin and the image are
        // each set on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.text:
                setText((String) variable);
                return true;

            case BR.viewModel:
                setViewModel((NavigationViewModel) variable);
                return true;

        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String value) {
        this.text = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setViewModel(NavigationViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        NavigationViewModel viewModel = this.viewModel;
        // Stays 0 when the view model is null, so the icon then gets a zero top margin.
        int viewModelGetScaledSizeLarge = 0;

        // 0x6 is viewModel or full rebind; a text change alone (0x1) skips reading the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelGetScaledSizeLarge = viewModel.getScaledSizeLarge(R.dimen.zero_dp);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setMarginTop(this.icon, viewModelGetScaledSizeLarge);
        }
        // 0x5 is text or full rebind. Example: setText gives 0x1; 0x1 & 0x5 = 0x1, so the image
        // reloads, while 0x1 & 0x6 = 0 leaves the margin as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.mImage, text, null, null, null);
        }
    }
}
