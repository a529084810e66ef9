/*
 * Binds the login screen's views to a LoginViewModel and keeps them in step with it. Five LiveData
 * sources each set one bit in mDirtyFlags when they change: password, loading flag, username, user
 * type and login-enabled. setViewModel sets another bit, and invalidateAll sets the bit that
 * forces a full pass. executeBindings then takes and clears those bits under the lock, updates
 * only the views whose mask they touch, and re-registers each LiveData it reads. Typed text flows
 * back to the view model through the two inverse listeners, and clicks, back presses and the done
 * action return through onViewClick and onActionClick by the id each callback was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;
import com.velsazo.mijnstucommapp.ui.screens.login.UserType;
import com.velsazo.mijnstucommapp.ui.views.EditTextBackEvent;

/**
 * Implements both callback listener interfaces so each wrapped listener created in the constructor
 * routes back here by its integer id.
 */
public class LoginBindingImpl extends LoginBinding4 implements RunnableCallback.Listener, ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no expressions; 11 and 12 are the slots mapBindings fills for
     * them, which the constructor passes to the superclass as the background layout and the
     * username parent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_login_background, 11);
        sViewsWithIds.put(R.id.et_login_username_parent, 12);
    }

    @NonNull
    private final TextView externalUserHint;
    @NonNull
    private final View.OnClickListener loginClickListener;
    @NonNull
    private final View.OnClickListener passwordToggleListener;
    @NonNull
    private final View.OnClickListener switchButtonListener;
    @NonNull
    private final Runnable passwordFocusListener;
    @NonNull
    private final Runnable passwordBackListener;
    @NonNull
    private final Runnable usernameBackListener;
    // two-way binding: copies the typed text back into the view model
    private InverseBindingListener usernameInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and writes it to viewModel.username. With
            // no view model or a null LiveData, the typed text is dropped. Setting the value
            // raises bit 4 through onChangeUsernameText.
            String nullableStringValue = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.usernameField);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelUsername = viewModel.username;
                boolean viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModelUsername.setValue(nullableStringValue);
                }
            }
        }
    };
    /**
     * Same round trip as the username listener, but into viewModel.password, which raises bit 1.
     */
    private InverseBindingListener passwordInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nullableStringValue = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.passwordField);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(nullableStringValue);
                }
            }
        }
    };
    /**
     * Pending-work bits: 1 password, 2 loading, 4 username, 8 user type, 16 login-enabled, 32 view
     * model replaced, 64 full rebind. The value is -1 only until the constructor's invalidateAll
     * sets it to 64. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 view slots: indexes 0 to 10 are the layout's bound views, and 11 and 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots, matching ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (ImageButton) bindings[10]
                , (EditTextBackEvent) bindings[7]
                , (EditTextBackEvent) bindings[5]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[1]
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[11]
        );
        // Clears the tags mapBindings used to locate each view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.backButton.setTag(null);
        this.usernameField.setTag(null);
        this.passwordField.setTag(null);
        this.logo.setTag(null);
        this.infoIcon.setTag(null);
        this.footer.setTag(null);
        this.progressBar.setTag(null);
        this.loginCardInput.setTag(null);
        this.externalUserHint = (TextView) bindings[3];
        this.externalUserHint.setTag(null);
        this.setRootTag(root);
        // These integers are the ids switched on in onActionClick (1 to 3) and onViewClick (4 to
        // 6); changing one here without the switch breaks its route. Id 1 (usernameBackListener)
        // is later attached to the password field and id 2 to the username field, and both clear
        // the pending event.
        this.usernameBackListener = new RunnableCallback(this, 1);
        this.switchButtonListener = new ClickCallback(this, 5);
        this.passwordBackListener = new RunnableCallback(this, 2);
        this.passwordToggleListener = new ClickCallback(this, 6);
        this.passwordFocusListener = new RunnableCallback(this, 3);
        this.loginClickListener = new ClickCallback(this, 4);
        // Must come after every listener field is assigned, since the first pass (bit 64) installs
        // them on the views.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any change until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone triggers everything, because every mask tested
            // in executeBindings includes 0x40.
            mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePasswordText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeUsernameText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeUserType((MutableLiveData<UserType>) object, fieldId);
            case 4:
                return onChangeButtonEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePasswordText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsernameText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserType(MutableLiveData<UserType> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Bit 32 makes the next pass re-read every view-model value and re-register all five
        // LiveData slots against the new object. A null view model unregisters them, so the views
        // fall back to the defaults in executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving while views are being set adds a
        // fresh bit and another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean buttonsVisible = false;
        boolean backButtonVisible = false;
        boolean footerVisible = false;
        String passwordText = null;
        String usernameText = null;
        String passwordHint = null;
        String secondaryButtonText = null;
        int primaryButtonTextColorRes = 0;
        int externalHintVisiblity = 0;
        int backButtonColorRes = 0;
        int iconColorRes = 0;
        boolean loadingVal = false;
        boolean loginEnabled = false;

        LoginViewModel viewModel = this.viewModel;

        // 0x7f covers bits 1 through 64, so this block is skipped only when nothing tracked
        // changed. The plain getters just below are read only on bit 32 or 64.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                backButtonColorRes = viewModel.getFaqButtonColor();
                buttonsVisible = viewModel.isEnabled();
                primaryButtonTextColorRes = viewModel.getLoginButtonTextColor();
                backButtonVisible = viewModel.hasLoginHelpUrl();
                iconColorRes = viewModel.getIconColor();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> password = null;
                if (viewModel != null) {
                    password = viewModel.password;
                }
                // Re-registers slot 0 on the current password LiveData, or on none when the view
                // model is null, so later changes reach onChangePasswordText.
                updateLiveDataRegistration(0, password);

                if (password != null) {
                    passwordText = password.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.loadingFlag;
                }
                updateLiveDataRegistration(1, loading);

                // safeUnbox maps a null Boolean to false. So loading null or false gives
                // loadingVal false and footerVisible true. Loading true gives the reverse: spinner
                // shown, footer hidden.
                loadingVal = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                footerVisible = ViewDataBinding.safeUnbox(!loadingVal);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> username = null;
                if (viewModel != null) {
                    username = viewModel.username;
                }
                updateLiveDataRegistration(2, username);

                if (username != null) {
                    usernameText = username.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<UserType> userType = null;
                if (viewModel != null) {
                    userType = viewModel.userType;
                }
                updateLiveDataRegistration(3, userType);

                // Only UserType.EXTERNAL_USER counts; a null LiveData or null value takes the
                // non-external strings and hides the hint.
                boolean externalUser = (userType != null ? userType.getValue() : null) == UserType.EXTERNAL_USER;
                if (externalUser) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }

                externalHintVisiblity = externalUser ? View.VISIBLE : View.GONE;
                // The hint is applied to the password field below.
                passwordHint = externalUser ? this.usernameField.getResources().getString(R.string.login_password_hint_external) : this.usernameField.getResources().getString(R.string.password_hint);
                // External users see the student button text; everyone else sees the parent button
                // text.
                secondaryButtonText = this.secondaryButton.getResources().getString(externalUser ? R.string.login_student_button_text : R.string.login_parent_button_text);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> enabled = null;
                if (viewModel != null) {
                    enabled = viewModel.isLoginButtonEnabled();
                }
                updateLiveDataRegistration(4, enabled);

                // A null enabled value unboxes to false, which disables the button and selects the
                // grey colour below.
                loginEnabled = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
                // 0x4000 marks that the enabled colour has to be read from the view model
                if (loginEnabled) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        int primaryButtonBackgroundColorRes = 0;
        // Bit 0x4000 is set only when the enabled block ran with the button enabled; then the
        // colour comes from getLoginButtonColor. When enabled is false this stays 0, and the next
        // step substitutes the disabled grey.
        if ((dirtyFlags & 0x4000L) != 0 && viewModel != null) {
            primaryButtonBackgroundColorRes = viewModel.getLoginButtonColor();
        }
        // Without bits 16, 32 or 64 the value is reset to 0, but it goes unused because the tint
        // step under 0x70 is skipped too.
        if ((dirtyFlags & 0x70L) != 0) {
            if (!loginEnabled) {
                primaryButtonBackgroundColorRes = getColorFromResource(this.primaryButton, R.color.disabled_gray);
            }
        } else {
            primaryButtonBackgroundColorRes = 0;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            this.primaryButton.setTextColor(primaryButtonTextColorRes);
            BindingAdapters.setVisible(this.secondaryButton, buttonsVisible);
            BindingAdapters.setVisible(this.backButton, backButtonVisible);
            BindingAdapters.setImageTint(this.logo, iconColorRes, false);
            BindingAdapters.setImageTint(this.infoIcon, iconColorRes, false);
            // setImageTintList and setBackgroundTintList exist only from API 21, so older devices
            // keep the layout's own tint.
            if (getBuildSdkInt() >= 21) {
                this.backButton.setImageTintList(Converters.convertColorToColorStateList(backButtonColorRes));
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.primaryButton.setEnabled(loginEnabled);
            if (getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(primaryButtonBackgroundColorRes));
            }
        }
        // Bit 64 is only set by invalidateAll, so listeners and text watchers are attached once
        // per full rebind, not on every value change. The username field's done action runs id 3,
        // which submits the login.
        if ((dirtyFlags & 0x40L) != 0) {
            this.primaryButton.setOnClickListener(this.loginClickListener);
            this.secondaryButton.setOnClickListener(this.switchButtonListener);
            this.backButton.setOnClickListener(this.passwordToggleListener);
            EditTextBackEvent.bindBackEventRunnable(this.usernameField, (this.passwordBackListener));
            EditTextBackEvent.bindDoneEventRunnable(this.usernameField, (this.passwordFocusListener));
            TextViewBindingAdapter.setTextWatcher(this.usernameField, null, null, null, (this.usernameInverse));
            EditTextBackEvent.bindBackEventRunnable(this.passwordField, (this.usernameBackListener));
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, (this.passwordInverse));
        }
        // Bits 8, 32 or 64: the secondary label, password hint and external hint visibility always
        // change together with the user type.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            this.passwordField.setHint(passwordHint);
            this.externalUserHint.setVisibility(externalHintVisiblity);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Writing back the text the user just typed reaches setText, which compares against
            // the current text before changing it, so the inverse listener does not loop.
            TextViewBindingAdapter.setText(this.usernameField, usernameText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, passwordText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisible(this.footer, footerVisible);
            BindingAdapters.setLoading(this.progressBar, loadingVal, false);
        }
    }

    @Override
    public final void onActionClick(int callbackArg_0) {
        switch (callbackArg_0) {
            case 3: {
                LoginViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitLogin();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPendingEvent();
                }
                break;
            }
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPendingEvent();
                }
                break;
            }
        }
    }

    @Override
    public final void onViewClick(int callbackArg_0, View callbackArg_1) {
        switch (callbackArg_0) {
            case 4: {
                LoginViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitLogin();
                }
                break;
            }
            case 6: {
                LoginViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFaqClicked();
                }
                break;
            }
            case 5: {
                LoginViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleUserType();
                }
                break;
            }
        }
    }
}
