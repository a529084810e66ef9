/*
 * Binds one timetable option row: a label shows the option's name and a toggle whose clicks pass
 * that option to the wizard view model's toggleOption. Neither variable is observed, so only the
 * two setters and invalidateAll mark mDirtyFlags, and executeBindings applies the pending bits in
 * a single pass.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click listener interface so mCallback10 calls back into onViewClick.
 */
public class TimetableSubscriptionOptionBinding extends TimetableSubscriptionItemBinding4 implements app.binding.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag; mapBindings fills a three-slot
     * array holding the root, label and toggle.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    // status bit arrays
    private long mDirtyFlags = -1L;

    public TimetableSubscriptionOptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private TimetableSubscriptionOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x5 label mask and also
                // attaches the toggle listener.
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
        // Only the option and wizard view model ids are accepted; any other id returns false.
        if (BR.option == variableId) {
            setOption((com.velsazo.mijnstucommapp.models.timetable.TimetableOption) variable);
        }
        else if (BR.wizardViewModel == variableId) {
            setWizardViewModel((com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.velsazo.mijnstucommapp.models.timetable.TimetableOption option) {
        this.mOption = option;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the option name into the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public void setWizardViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel wizardViewModel) {
        this.mWizardViewModel = wizardViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings; onViewClick reads mWizardViewModel at
            // click time, so a new wizard view model takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wizardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionName = null;
        com.velsazo.mijnstucommapp.models.timetable.TimetableOption option = mOption;

        // 0x5 is an option change or a full refresh; a null option leaves the label text null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (option != null) {
                // read option.getName()
                optionName = option.getName();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, optionName);
        }
        // The listener is attached only on a full refresh, since it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toggle.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int mSourceId, android.view.View callbackArg_0) {
        // Both values are read at click time, so whichever option is current is passed, even a
        // null one, as long as the wizard view model is set.
        com.velsazo.mijnstucommapp.models.timetable.TimetableOption option = mOption;
        com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel viewModel = mWizardViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

            viewModel.toggleOption(option);
        }
    }
}
