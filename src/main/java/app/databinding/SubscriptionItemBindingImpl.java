/*
 * Binds one timetable-settings subscription row. The switch is checked from the subscription's
 * enabled flag, the text shows its name, and whether the switch is enabled follows the view
 * model's removable LiveData. Setters and the LiveData callback OR bits into mDirtyFlags and
 * request a rebind; executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. A click on the row root goes through ClickCallback to onViewClick, which
 * hands the current subscription to the view model.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

/**
 * mDirtyFlags bits: 1 means the removable LiveData changed, 2 the subscription was set, 4 the view
 * model was set, 8 a full invalidate. The masks in executeBindings combine them, e.g. 0xa = 8|2
 * and 0xd = 8|4|1.
 */
public class SubscriptionItemBindingImpl extends TimetableSettingsBinding5 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View.OnClickListener mcClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8.
     */
    private long mDirtyFlags = -1L;

    // Constructors
    public SubscriptionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings collects three views at indices 0 to 2. The private constructor casts them
        // to the root layout, the status text and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private SubscriptionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // A local field count of 1 gives one observable slot, slot 0, which holds the removable
        // LiveData.
        super(bindingComponent, root, 1, (SwitchCompat) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggle.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // listeners
        this.mcClickListener = new ClickCallback(this, 1);
        // Runs last so the first pass applies every expression, including the click listener,
        // which is bound only when bit 8 is set.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 8 rather than OR-ing it, because 8 alone passes every mask (0xa, 0xd, 0x8),
            // so the next pass refreshes all views.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch (localFieldId) {

            case 0: {

                // Slot 0 is the LiveData registered in executeBindings; no other slot exists here.
                return this.onChangeViewModelRemovableLiveData((LiveData<Boolean>) object, fieldId);

            }

        }

        return false;

    }

    @Override
    public final void onViewClick(final int id, final View view0) {
        // localize variables for thread safety
        final Subscription subscription = this.subscription;
        // Fields are read once, so a setter running meanwhile cannot change them mid-call. With no
        // view model the click does nothing, and a null subscription is passed on as is.
        final TimetableSettingsViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onSubscriptionToggled(subscription);

        }
    }

    public void setSubscription(@Nullable final Subscription subscription) {

        // The views change only on the later executeBindings pass, not inside this setter.
        this.subscription = subscription;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();

    }

    public void setViewModel(@Nullable final TimetableSettingsViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        Boolean removableLiveDataValue;
        boolean subscriptionEnabled;
        String subscriptionName;
        boolean removableLiveDataValueInt;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a change that arrives during the rest of this pass
            // sets fresh bits and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;

        }

        final Subscription subscription = this.subscription;
        final TimetableSettingsViewModel viewModel = this.viewModel;

        removableLiveDataValue = null;
        subscriptionEnabled = false;
        subscriptionName = null;
        removableLiveDataValueInt = false;

        // Runs on bit 2 or 8. With a null subscription the switch ends unchecked and the text
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (subscription != null)
                subscriptionEnabled = subscription.getEnabled();
            if (subscription != null)
                subscriptionName = subscription.getName();
        }

        // Runs on bit 1, 4 or 8. Re-registering slot 0 moves observation to the current view
        // model's LiveData, or drops it when the view model is null. Example: a null value unboxes
        // to false and is negated to true, so the switch stays enabled; a value of true gives
        // false.
        if ((dirtyFlags & 0xdL) != 0) {

            final LiveData<Boolean> LiveData_viewModelRemovableLiveData = viewModel != null ? viewModel.getRemovableLiveData() : null;
            updateLiveDataRegistration(0, LiveData_viewModelRemovableLiveData);
            if (LiveData_viewModelRemovableLiveData != null) {
                removableLiveDataValue = LiveData_viewModelRemovableLiveData.getValue();
            }
            // the switch is enabled only while the removable flag is not set
            removableLiveDataValueInt = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(removableLiveDataValue));
        }

        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            final android.widget.RelativeLayout RelativeLayout_mboundView0 = this.mboundView0;
            final android.view.View.OnClickListener OnClickListener_mcClickListener = this.mcClickListener;
            RelativeLayout_mboundView0.setOnClickListener(OnClickListener_mcClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            final androidx.appcompat.widget.SwitchCompat SwitchCompat_toggle = this.toggle;
            SwitchCompat_toggle.setEnabled(removableLiveDataValueInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            final androidx.appcompat.widget.SwitchCompat SwitchCompat_toggle = this.toggle;
            CompoundButtonBindingAdapter.setChecked(SwitchCompat_toggle, subscriptionEnabled);

            final android.widget.TextView TextView_statusText = this.statusText;
            TextViewBindingAdapter.setText(TextView_statusText, subscriptionName);
        }

    }

    private boolean onChangeViewModelRemovableLiveData(LiveData<Boolean> LiveDataViewModelRemovableLiveData, int fieldId) {

        // fieldId 0 means the LiveData's value itself changed, which marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns false for ids this layout does not declare, so the caller can tell that nothing
        // was set.
        boolean variableSet = true;
        if (BR.subscription == variableId) {
            setSubscription((Subscription) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TimetableSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

}
