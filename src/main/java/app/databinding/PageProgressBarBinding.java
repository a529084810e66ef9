/*
 * Turns two nullable Float values into layout weights: the minimum becomes the left container's
 * weight sum and the maximum becomes the right container's layout weight. Each setter marks its
 * own bit (0x1 max, 0x2 min, 0x4 full rebind) and requests a rebind, so executeBindings updates
 * only the container whose value changed.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;

public class PageProgressBarBinding extends FloatRangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both containers are found through binding tags into slots 0 and 1, and the
     * base type receives no views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    // views
    private final LinearLayout mLeftContainer;
    private final LinearLayout mRightContainer;

    public PageProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mLeftContainer = (LinearLayout) bindings[0];
        this.mLeftContainer.setTag(null);
        this.mRightContainer = (LinearLayout) bindings[1];
        this.mRightContainer.setTag(null);

        setRootTag(root);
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
            // Starting at 0x4 satisfies both the 0x5 and 0x6 masks, so both containers are set on
            // the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.maxValue:
                setMaxValue((Float) variable);
                return true;

            case BR.minValue:
                setMinValue((Float) variable);
                return true;

        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMinValue(Float value) {
        this.minValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minValue);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(Float value) {
        this.maxValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter running during this pass mark its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        Float maxValue = this.maxValue;
        Float minValue = this.minValue;
        float maxValueJavaLangObjectFloatUnboxed = 0f;
        float minValueJavaLangObjectFloatUnboxed = 0f;

        // safeUnbox turns a null Float into 0f, so an unset maximum gives the right container a
        // weight of 0.
        if ((dirtyFlags & 0x5L) != 0) {
            maxValueJavaLangObjectFloatUnboxed = ViewDataBinding.safeUnbox(maxValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            minValueJavaLangObjectFloatUnboxed = ViewDataBinding.safeUnbox(minValue);
        }

        // Example: setMinValue(0.3f) alone gives flags 0x2. Then 0x2 & 0x6 != 0 sets the left
        // weight sum to 0.3, while 0x2 & 0x5 = 0 leaves the right container's weight untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mLeftContainer.setWeightSum(minValueJavaLangObjectFloatUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setLayoutWeight(this.mRightContainer, maxValueJavaLangObjectFloatUnboxed);
        }
    }
}
