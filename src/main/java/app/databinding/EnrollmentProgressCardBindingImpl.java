/*
 * Draws the dashboard enrollment progress card: the pie chart and points text follow the
 * enrollment progress, the status text comes from the progress formatter, and a tap on the card
 * passes the progress to the view model's detail navigation. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the bits and updates only the views
 * whose inputs changed. The view model is read only when the card is tapped, so changing it
 * redraws nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

public class EnrollmentProgressCardBindingImpl extends EnrollmentProgressCardBinding2 implements app.binding.callback.ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views found by id: slot 4 becomes progressLayout, slot 5 the icon and slot 6
        // the status items layout; slots 1 to 3 hold the tagged chart and texts.
        sViewsWithIds.put(R.id.rv_study_progress_points, 4);
        sViewsWithIds.put(R.id.iv_enrollment_progress_icon, 5);
        sViewsWithIds.put(R.id.ll_dashboard_enrollment_progress_status_items, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public EnrollmentProgressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the pie chart, 2 the points text, 3 the status text, and 4
        // to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EnrollmentProgressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders.EnrollmentProgressPieChart) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.pieChart.setTag(null);
        // The root LinearLayout is kept in a private field because the card's click listener is
        // attached to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Created once with this binding as its listener and id 1, and attached to the root only
        // on a full invalidation.
        mCallback1 = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; the 0xb, 0xa and 0x8 masks all include it,
                // so the next pass draws every view.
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
        if (BR.progressFormatter == variableId) {
            setProgressFormatter((com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel) variable);
        }
        else if (BR.enrollmentProgress == variableId) {
            setEnrollmentProgress((com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnrollmentProgress(com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress EnrollmentProgress) {
        this.mEnrollmentProgress = EnrollmentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enrollmentProgress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel ViewModel) {
        // Bit 0x4 lies outside every mask in executeBindings, so this rebind changes no view; the
        // new model takes effect at the next tap.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProgressFormatter(com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel ProgressFormatter) {
        this.mProgressFormatter = ProgressFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressFormatter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps any bit set by a later setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel progressFormatter = mProgressFormatter;
        com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress enrollmentProgress = mEnrollmentProgress;
        java.lang.String enrollmentProgressProgramName = null;
        java.lang.String progressFormatterGetEnrollmentProgressTitleEnrollmentProgress = null;

        // 0xb covers progressFormatter, enrollmentProgress and invalidate-all, while 0xa leaves
        // out the formatter. Example: after setProgressFormatter alone the flags are 0x1, so only
        // the status text is recomputed and the name is never read.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0 && enrollmentProgress != null) {
                    // read enrollmentProgress.name
                    enrollmentProgressProgramName = enrollmentProgress.getName();
                }
                // The formatter receives the progress even when it is null; with no formatter the
                // status text is set to null.
                if (progressFormatter != null) {
                    // read progressFormatter.statusText(enrollmentProgress)
                    progressFormatterGetEnrollmentProgressTitleEnrollmentProgress = progressFormatter.statusText(enrollmentProgress);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when the progress changes or on a full invalidation, and the progress may be
            // null at that point.
            com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders.EnrollmentProgressPieChart.updatePieChart(this.pieChart, enrollmentProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, enrollmentProgressProgramName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, progressFormatterGetEnrollmentProgressTitleEnrollmentProgress);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress enrollmentProgress = mEnrollmentProgress;
        com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Taps are ignored while no view model is set; the progress is passed as currently stored,
        // and it may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToEnrollmentProgressDetail(enrollmentProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressFormatter
        flag 1 (0x2L): enrollmentProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
