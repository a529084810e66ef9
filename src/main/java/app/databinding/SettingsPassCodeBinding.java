/*
 * Binds a passcode settings screen to an EventHandler item and a SettingsPassCodeViewModel. It
 * sets the visibility of the passcode switch and the edit button, the checked states of two
 * switches, a header spacer height and a left-icon action on the custom header. Setters and four
 * LiveData slots set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots the bits and updates only views whose mask matches. User input returns through three
 * callback interfaces, keyed by the source id each callback was built with, and is forwarded to
 * the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.BindingAdapters;
import events.EventHandler;
import app.binding.callback.BindingCheckedListener;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_settings.SettingsPassCodeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

public class SettingsPassCodeBinding extends SettingsPassCodeBinding2 implements ClickCallback.Listener, RunnableCallback.Listener, BindingCheckedListener.CheckedHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no bound expressions get slots 6 to 8, so the base constructor
        // receives them along with the bound ones.
        sViewsWithIds.put(R.id.settings_passcode_container, 6);
        sViewsWithIds.put(R.id.settings_passcode_card, 7);
        sViewsWithIds.put(R.id.dynamic_content_item_url_chevron, 8);
    };
    // views
    private final CustomHeader mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;
    private final Runnable mCallback1;
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    private final CompoundButton.OnCheckedChangeListener mCallback2;

    public SettingsPassCodeBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 to 5 are bound views, with the root at 0 and the custom header at 1, and 6 to
        // 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private SettingsPassCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[6]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[3]
            , (View) bindings[2]
            );
        this.editPasscodeButton.setTag(null);
        this.mboundView1 = (CustomHeader) bindings[1];
        this.mboundView1.setTag(null);
        this.passcodeContainer.setTag(null);
        this.passcodeSwitch.setTag(null);
        this.switchBiometric.setTag(null);
        this.switchHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new RunnableCallback(this, 1);
        mCallback4 = new BindingCheckedListener(this, 4);
        mCallback2 = new BindingCheckedListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40, so this bit alone refreshes all
                // views and attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false.
        if (BR.passcodeItem == variableId) {
            setPasscodeItem((EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingsPassCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasscodeItem(EventHandler passcodeItem) {
        this.passcodeItem = passcodeItem;
        synchronized(this) {
            // 0x10 reaches masks 0x51, 0x52 and 0x58, so a new passcodeItem re-reads its LiveData
            // values and re-registers slots 0, 1 and 3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.passcodeItem);
        super.requestRebind();
    }
    public void setViewModel(SettingsPassCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 reaches masks 0x64 and 0x60: the biometric switch state with its slot 2
            // registration, and the header spacer height.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots in executeBindings: 0 is
        // passcodeVisible, 1 and 3 each hold a getBiometricEnabled result, and 2 is the view
        // model's fingerprintEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangePasscodeItemPasscodeVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePasscodeItemBiometricEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFingerprintEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePasscodeItemBiometricEnabled1((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasscodeItemPasscodeVisible(LiveData<Boolean> passcodeItemPasscodeVisible, int fieldId) {
        // Only fieldId 0 marks the binding. Each handler sets the bit of its own slot (0x1, 0x2,
        // 0x4, 0x8), so only the views depending on that LiveData are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasscodeItemBiometricEnabled(LiveData<Boolean> passcodeItemBiometricEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintEnabled(MutableLiveData<Boolean> viewModelFingerprintEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasscodeItemBiometricEnabled1(LiveData<Boolean> passcodeItemBiometricEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        // localize variables for thread safety
        EventHandler passcodeItem = this.passcodeItem;
        SettingsPassCodeViewModel viewModel = this.viewModel;
        int passcodeSwitchVisibility;
        int editPasscodeVisibility;
        boolean passcodeSwitchChecked;

        // 0x5b joins the masks of the three passcodeItem groups, and each inner block tests its
        // own mask. For example, 0x2 alone re-reads only slot 1, and the other locals keep
        // defaults that are not applied.
        if ((dirtyFlags & 0x5bL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<Boolean> passcodeItemPasscodeVisible;
                if (passcodeItem != null) {
                    passcodeItemPasscodeVisible = passcodeItem.getPasscodeVisible();
                } else {
                    passcodeItemPasscodeVisible = null;
                }
                updateLiveDataRegistration(0, passcodeItemPasscodeVisible);
                // safeUnbox turns a null item, a null LiveData or a null value into false. The
                // passcode switch is therefore GONE until passcodeVisible holds true.
                boolean passcodeVisible = ViewDataBinding.safeUnbox(passcodeItemPasscodeVisible != null ? passcodeItemPasscodeVisible.getValue() : null);
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= passcodeVisible ? 0x400L : 0x200L;
                }
                passcodeSwitchVisibility = passcodeVisible ? View.VISIBLE : View.GONE;
            } else {
                passcodeSwitchVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData<Boolean> passcodeItemBiometricEnabled;
                if (passcodeItem != null) {
                    passcodeItemBiometricEnabled = passcodeItem.getBiometricEnabled();
                } else {
                    passcodeItemBiometricEnabled = null;
                }
                updateLiveDataRegistration(1, passcodeItemBiometricEnabled);
                boolean biometricEnabled = ViewDataBinding.safeUnbox(passcodeItemBiometricEnabled != null ? passcodeItemBiometricEnabled.getValue() : null);
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= biometricEnabled ? 0x100L : 0x80L;
                }
                // The edit button follows biometricEnabled, not passcodeVisible: true gives
                // VISIBLE, and false or null gives GONE.
                editPasscodeVisibility = biometricEnabled ? View.VISIBLE : View.GONE;
            } else {
                editPasscodeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Boolean> passcodeItemBiometricEnabled;
                if (passcodeItem != null) {
                    passcodeItemBiometricEnabled = passcodeItem.getBiometricEnabled();
                } else {
                    passcodeItemBiometricEnabled = null;
                }
                // Slot 3 registers getBiometricEnabled again, apart from slot 1. Its changes set
                // 0x8, which drives the checked state of passcodeSwitch instead of the edit
                // button's visibility.
                updateLiveDataRegistration(3, passcodeItemBiometricEnabled);
                passcodeSwitchChecked = ViewDataBinding.safeUnbox(passcodeItemBiometricEnabled != null ? passcodeItemBiometricEnabled.getValue() : null);
            } else {
                passcodeSwitchChecked = false;
            }
        } else {
            passcodeSwitchChecked = false;
            passcodeSwitchVisibility = View.VISIBLE;
            editPasscodeVisibility = View.VISIBLE;
        }
        boolean switchBiometricChecked;
        int headerSpacerHeight;
        if ((dirtyFlags & 0x64L) != 0) {
            // The spacer height is computed only when the view model or invalidate-all bit is set
            // (0x60). A fingerprintEnabled change alone (0x4) leaves it 0, and it is not applied
            // then.
            headerSpacerHeight = (dirtyFlags & 0x60L) != 0 && viewModel != null
                    ? viewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay) : 0;
            LiveData viewModelFingerprintEnabled;
            if (viewModel != null) {
                // fingerprintEnabled is read as a raw field and cast to Boolean on read. A null
                // view model gives a null slot 2 and an unchecked biometric switch.
                viewModelFingerprintEnabled = viewModel.fingerprintEnabled;
            } else {
                viewModelFingerprintEnabled = null;
            }
            updateLiveDataRegistration(2, viewModelFingerprintEnabled);
            switchBiometricChecked = ViewDataBinding.safeUnbox(viewModelFingerprintEnabled != null ? (Boolean) viewModelFingerprintEnabled.getValue() : null);
        } else {
            headerSpacerHeight = 0;
            switchBiometricChecked = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.editPasscodeButton.setOnClickListener(mCallback3);
            // The header's left icon runs mCallback1, which ends in resetScreen. Its content
            // description is set from a string resource on this pass only.
            CustomHeader.bindLeftIconClickRunnable(this.mboundView1, mCallback1);
            CustomHeader.bindLeftIconDescription(this.mboundView1, R.string.access_content_description_icon_back);
            // These checked listeners are in place before the setChecked calls later in the same
            // pass. A state change pushed from LiveData therefore also reaches onToggleChanged and
            // the view model.
            CompoundButtonBindingAdapter.setListeners(this.passcodeSwitch, mCallback4, null);
            CompoundButtonBindingAdapter.setListeners(this.switchBiometric, mCallback2, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.editPasscodeButton.setVisibility(editPasscodeVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
            // from the current state, so an unchanged value does not fire the listener.
            CompoundButtonBindingAdapter.setChecked(this.switchBiometric, switchBiometricChecked);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.passcodeSwitch.setVisibility(passcodeSwitchVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.passcodeSwitch, passcodeSwitchChecked);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setHeight(this.switchHeader, headerSpacerHeight);
        }
    }
    // callback impls
    @Override
    public final void onToggleChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        SettingsPassCodeViewModel viewModel = this.viewModel;

        // Source 2 is switchBiometric and 4 is passcodeSwitch, and callbackArg_1 is the new
        // checked state. With no view model the toggle is not forwarded, and the switch keeps its
        // new state.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.setFingerprintEnabled(callbackArg_1);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onPasscodeToggled(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void onActionClick(int sourceId ) {
        // localize variables for thread safety
        SettingsPassCodeViewModel viewModel = this.viewModel;
        // mCallback1 (id 1) is the only RunnableCallback built here, so sourceId needs no check.
        if (viewModel != null) {
            viewModel.resetScreen();
        }
    }
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SettingsPassCodeViewModel viewModel = this.viewModel;
        // mCallback3 (id 3, on editPasscodeButton) is the only ClickCallback built here, so every
        // click goes to editPasscode.
        if (viewModel != null) {
            viewModel.editPasscode();
        }
    }
    // dirty flag: 0x1 passcodeItem.passcodeVisible, 0x2 and 0x8 passcodeItem.biometricEnabled,
    // 0x4 viewModel.passcodeEnabled, 0x10 passcodeItem, 0x20 viewModel, 0x40 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
