/*
 * Binds one attendance row from an AttendanceInfo record and the attendance view model: an icon
 * tinted by the record's type, a time text that can be hidden, and a description text. The two
 * setters store their variable, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the lock and rewrites only the views whose inputs changed. Bit 0x1 is
 * the record, 0x2 the view model and 0x4 a full refresh from invalidateAll. The flags field starts
 * with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before any bind
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo;
import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel;

public class AttendanceAbsenceBinding extends AttendanceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_horizontal_container_absence, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout absenceContainer;

    public AttendanceAbsenceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands four of them to the parent. The tags are cleared
     * on the views this binding writes to, and invalidateAll then schedules the first full bind.
     */
    private AttendanceAbsenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.absenceContainer = (android.widget.LinearLayout) bindings[0];
        this.absenceContainer.setTag(null);
        this.icon.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, so only the refresh bit 0x4 is
                // left. Every block in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable AttendanceInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public void setViewModel(@Nullable AttendanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel viewModel = mViewModel;
        boolean infoTypeInt1 = false;
        // info.type
        java.lang.Integer infoType = null;
        // info
        com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo info = mInfo;
        java.lang.String viewModelFormatAttendanceTimeInfo = null;
        boolean viewModelHasTimeText = false;
        int infoTypeInt1IconColorResultRedIconColorResultOrange = 0;
        java.lang.String viewModelDescribeAttendanceInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The tint depends only on the record. It is recomputed for the record bit or a full
            // refresh, but not when only the view model changes.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null record leaves infoType null, and safeUnbox then yields 0. For example,
                // type 2 gives the red colour, while type 1, 0 or null all give orange.
                if (info != null) {
                    // read info.getType()
                    infoType = info.getType();
                }

                // read info.getType() > 1
                infoTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(infoType) > 1;
                if ((dirtyFlags & 0x5L) != 0) {
                    if(infoTypeInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read info.type > 1 ? R.color.result_red : R.color.result_orange
                infoTypeInt1IconColorResultRedIconColorResultOrange = getColorFromResource(this.icon, ((infoTypeInt1) ? (R.color.result_red) : (R.color.result_orange)));
            }

            // The view model methods take the record as an argument, so they run on any dirty bit,
            // including a record-only change. With no view model the three values stay null, null
            // and false.
            if (viewModel != null) {
                // read viewModel.describeAttendance(info)
                viewModelDescribeAttendanceInfo = viewModel.describeAttendance(info);
                // read viewModel.formatAttendanceTime(info)
                viewModelFormatAttendanceTimeInfo = viewModel.formatAttendanceTime(info);
                // read viewModel.hasTimeText(info)
                viewModelHasTimeText = viewModel.hasTimeText(info);
            }
        }
        // Applies the colour that was resolved above from the icon's resources, on the same
        // record-or-refresh mask.
        if ((dirtyFlags & 0x5L) != 0) {

            app.ui.bindings.BindingAdapters.setImageTint(this.icon, infoTypeInt1IconColorResultRedIconColorResultOrange, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the time text is set to null and false is passed to setVisible
            // for it, and the description is cleared.
            TextViewBindingAdapter.setText(this.firstText, viewModelFormatAttendanceTimeInfo);
            app.ui.bindings.BindingAdapters.setVisible(this.firstText, viewModelHasTimeText);
            TextViewBindingAdapter.setText(this.secondText, viewModelDescribeAttendanceInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): info.type > 1 ? R.color.result_red : R.color.result_orange
        flag 4 (0x10L): info.type > 1 ? R.color.result_red : R.color.result_orange
    flag mapping end*/
}
