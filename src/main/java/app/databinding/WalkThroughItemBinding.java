/*
 * Fills one walkthrough slide: title, description and image come from a WalkThroughItem, and the
 * text color of title and description comes from the view model's header color. setViewModel sets
 * bit 1, setSlide bit 2 and invalidateAll bit 4. executeBindings takes and clears the bits under a
 * lock, then updates the slide views on bits 2 or 4 and the colors on bits 1 or 4. No LiveData is
 * observed, so onFieldChange reports no change.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughViewModel;

import pages.WalkThroughItem;
import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

public class WalkThroughItemBinding extends WalkThroughSlideBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 4.
     */
    private long mDirtyFlags = -1;

    public WalkThroughItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; bit 4 lies in both masks used by executeBindings, 5 and
            // 6, so slide content and colors are both rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WalkThroughViewModel) variable);
        } else if (BR.slide != variableId) {
            return false;
        } else {
            setSlide((WalkThroughItem) variable);
        }
        return true;
    }

    @Override
    public void setSlide(WalkThroughItem slide) {
        this.mSlide = slide;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.slide);
        super.requestRebind();
    }

    @Override
    public void setViewModel(WalkThroughViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both fields are read into locals once, so the whole pass uses one view model and one
        // slide even if a setter runs meanwhile.
        NavigationViewModel viewModel = this.mViewModel;
        WalkThroughItem slide = this.mSlide;
        int slideImage = 0;
        long viewModelFlags = 5 & dirtyFlags;
        int textColor;
        // Without a view model the color is 0, and it is still applied whenever bit 1 or 4 is set.
        if (viewModelFlags != 0 && viewModel != null) {
            textColor = viewModel.getHeaderTextColorValue();
        } else {
            textColor = 0;
        }
        String slideTitle = null;
        long slideFlags = dirtyFlags & 6;
        String description;
        // With no slide, title and description become null and the image resource 0, which
        // setImageRes receives as is.
        if (slideFlags != 0 && slide != null) {
            description = slide.getDescription();
            slideImage = slide.getImageRes();
            slideTitle = slide.getTitle();
        } else {
            description = null;
        }
        if (slideFlags != 0) {
            TextViewBindingAdapter.setText(this.title, slideTitle);
            BindingAdapters.setImageRes(this.image, slideImage);
            TextViewBindingAdapter.setText(this.description, description);
        }
        if (viewModelFlags != 0) {
            this.title.setTextColor(textColor);
            this.description.setTextColor(textColor);
        }
    }

    private WalkThroughItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the RelativeLayout root, 1 the image, 2 the description and 3 the title;
        // the 0 means no observed fields.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        this.title.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // Bit 4 makes the first pass bind both the slide and the colors.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
