/*
 * Binds an exam-registration header card: the examTitle variable is written into the title
 * TextView, and no LiveData is observed. setExamTitle sets bit 0 and invalidateAll sets bit 1.
 * executeBindings snapshots and clears these bits, writes the title when either one is set, and
 * marks it as an accessibility heading only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

public class ExamRegistrationHeaderBinding2 extends ExamRegistrationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView titleText;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Header layout found by id; its slot 2 in the 3-slot bindings array is passed to the
        // superclass along with the card in slot 0.
        sViewsWithIds.put(R.id.rl_exam_registration_overview_header, 2);
    }

    public ExamRegistrationHeaderBinding2(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExamRegistrationHeaderBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (CardView) bindings[0], (RelativeLayout) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 drops bit 0, but the title is still written because mask 0x3
                // covers both bits.
                this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.examTitle == variableId) {
            this.setExamTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExamTitle(@Nullable final String examTitle) {
        this.examTitle = examTitle;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.examTitle);
        super.requestRebind();
    }

    @Override
    protected  boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // examTitle
        final String examTitle = this.examTitle;
        // ((dirtyFlags & 0x3L) != 0)
        //  ? examTitle
        //  : null
        final String text = ((dirtyFlags & 0x3L) != 0) ? examTitle : null;

        if ((dirtyFlags & 0x2L) != 0) {
            // setAccessibilityHeading exists only from API 28.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                this.titleText.setAccessibilityHeading(true);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
}
