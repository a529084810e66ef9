/*
 * Binds a notification-setting row to a NotificationSetting and a NotificationSettingsViewModel: a
 * SwitchCompat shows the setting's name and its enabled state, and a tap on the row asks the view
 * model to toggle that setting. setSetting sets bit 0x1, setViewModel 0x2 and invalidateAll 0x4.
 * executeBindings re-reads the setting on 0x1 or 0x4 and attaches the row listener only on 0x4.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;
import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsViewModel;

import app.binding.callback.ClickCallback;

public class NotificationSettingBinding2 extends NotificationSettingBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray NO_ID_MAP = null;

    // views
    @NonNull
    private final RelativeLayout root;

    // listeners
    @Nullable
    private final View.OnClickListener rowClickListener;

    /**
     * All bits start set, so pending work is reported until invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NotificationSettingBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, NO_INCLUDES, NO_ID_MAP));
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
            // 0x4 is in the 0x5 mask and is tested alone for the listener, so a full rebind
            // refreshes both the switch and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts BR.setting and BR.viewModel; any other id returns false.
        if (BR.setting == variableId) {
            setSetting((NotificationSetting) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSetting(@Nullable NotificationSetting setting) {
        this.setting = setting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }
    public void setViewModel(@Nullable NotificationSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in no mask in executeBindings; the view model is used only when the row
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only one callback exists, so sourceId is not checked. A click with no view model does
     * nothing, while a null setting is passed on as it is.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        NotificationSetting i3VMSetting = setting;
        NotificationSettingsViewModel i3VMViewModel = viewModel;
        boolean viewModelHasContent = i3VMViewModel != null;
        if (viewModelHasContent) {
            i3VMViewModel.toggleSetting(i3VMSetting);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a setter call during
        // the pass schedules another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSetting i3VMSetting = setting;
        // read data.getName()
        String i3VMSettingGetName = null;
        // read data.getEnabled()
        boolean i3VMSettingGetEnabled = false;

        // A null setting gives a null name and an unchecked switch.
        if ((dirtyFlags & 0x5L) != 0L) {

                // read (data != null) ? (data.getName()) : (null)
                i3VMSettingGetName = (i3VMSetting != null) ? (i3VMSetting.getName()) : (null);
                // read (data != null) ? (data.getEnabled()) : (false)
                i3VMSettingGetEnabled = (i3VMSetting != null) ? (i3VMSetting.getEnabled()) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The switch holds both the checked state and the label; the row has no separate text
            // view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, i3VMSettingGetEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggle, i3VMSettingGetName);
        }
    }

    private NotificationSettingBinding2(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // 0 observable local fields. Slot 0 is the root RelativeLayout and slot 1 the switch.
        super(component, root, 0
            , (SwitchCompat) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        rowClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

}
