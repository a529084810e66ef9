/*
 * Binds an enrollment progress card: the pie chart and title follow the EnrollmentProgress
 * variable, the end icon shows only while completed is true, and a tap on the card is passed to
 * the RegistrationViewModel. Each setter stores its variable, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose bits are set. Bit 0x1 is the progress, 0x2 completed, 0x4 the view
 * model and 0x8 a full rebind. The card's click listener goes through ClickCallback back into
 * onViewClick, which reads the fields as they are at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders.EnrollmentProgressPieChart;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

public class EnrollmentProgressCardBinding extends RegistrationHeaderBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id rather than by binding tag; mapBindings stores them at the slot numbers
     * given here, 4 to 6.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_registration_header, 4);
        viewsWithIds.put(R.id.rl_progress_header_icon, 5);
        viewsWithIds.put(R.id.iv_enrollment_progress_icon, 6);
    }

    // variables
    private final View.OnClickListener mCallback3;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public EnrollmentProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 are the tagged views whose tags are cleared below, and 4 to 6 are
        // the views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private EnrollmentProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, because this binding watches no LiveData or
        // observable object.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (CardView) bindings[0]
            , (EnrollmentProgressPieChart) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cardView.setTag(null);
        this.pieChart.setTag(null);
        this.iconEnd.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // Schedules the first pass with the full-rebind bit, so every view is filled from the
        // current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and bit 0x8 alone reaches every branch of
                // executeBindings, because its masks 0x9, 0xa and 0x8 all include it.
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
        // Returns false for a variable id this layout does not use; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.enrollmentProgress == variableId) {
            setEnrollmentProgress((EnrollmentProgress) variable);
        }
        else if (BR.completed == variableId) {
            setCompleted((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleted(java.lang.Boolean Completed) {
        this.completed = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.completed);
        super.requestRebind();
    }
    @Override
    public void setEnrollmentProgress(EnrollmentProgress EnrollmentProgress) {
        this.enrollmentProgress = EnrollmentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enrollmentProgress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No check in executeBindings depends on bit 0x4 alone, so a new view model only
            // changes whom onViewClick calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // enrollmentProgress
        EnrollmentProgress enrollmentProgress = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // completed
        java.lang.Boolean completed = null;
        // viewModel
        RegistrationViewModel viewModel = null;

        enrollmentProgress = this.enrollmentProgress;
        completed = this.completed;
        viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // completed is a nullable Boolean, so it is read with safeUnbox here as in
        // executeBindings, and a null value counts as false.
        if ((ViewDataBinding.safeUnbox(completed)) && (viewModelJavaLangObjectNull)) {
            // Example: completed true and a non-null view model pass on the current
            // enrollmentProgress, which may itself be null; completed null or false makes the tap
            // do nothing.
            viewModel.onEnrollmentProgressClicked(enrollmentProgress);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and causes another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean completed = null;
        EnrollmentProgress enrollmentProgress = null;
        boolean completedUnboxed = false;
        int iconEndVISIBLEGONE = 0;
        java.lang.String enrollmentProgressGetName = null;

        enrollmentProgress = this.enrollmentProgress;
        completed = this.completed;

        // Mask 0x9 is progress or full rebind; with a null enrollmentProgress the name stays null
        // and the title is cleared.
        if ((dirtyFlags & 0x9L) != 0) {
                if (enrollmentProgress != null) {
                    // read enrollmentProgress.getName()
                    enrollmentProgressGetName = enrollmentProgress.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(completed)
                completedUnboxed = ViewDataBinding.safeUnbox(completed);
            // Example: a null completed unboxes to false and gives the end icon GONE; true gives
            // VISIBLE.
            if ((dirtyFlags & 0xaL) != 0) {
                if (completedUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (completed) ? (View.VISIBLE) : (View.GONE)
                iconEndVISIBLEGONE = ((completedUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, since neither the listener nor the heading flag depends
            // on a variable.
            this.cardView.setOnClickListener(mCallback3);
            // setAccessibilityHeading exists only from API level 28, so older devices skip it.
            if (getBuildSdkInt() >= 28) {
                this.title.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The pie chart adapter receives the progress even when it is null.
            EnrollmentProgressPieChart.updatePieChart(this.pieChart, enrollmentProgress);
            TextViewBindingAdapter.setText(this.title, enrollmentProgressGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconEnd.setVisibility(iconEndVISIBLEGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }
}
