/*
 * Binds the login screen's views to a LoginViewModel. Five LiveData fields of the view model are
 * observed through numbered slots, and each change sets a bit in mDirtyFlags; executeBindings
 * later reads those bits and pushes only the affected values into the views. Text typed into the
 * two inputs flows back into the view model's username and password through inverse-binding
 * watchers. Clicks and back/done key events are routed by numeric id through onViewClick and
 * onActionClick to view model methods. With no view model set, values fall back to 0, false or
 * null and callbacks do nothing.
 */
package app.databinding;

import android.content.res.Resources;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;
import com.velsazo.mijnstucommapp.ui.screens.login.UserType;
import com.velsazo.mijnstucommapp.ui.views.EditTextBackEvent;

/**
 * Implements both callback listener interfaces so the six callback objects built in the
 * constructor can hand their id back to this binding.
 */
public class LoginFragmentBinding extends LoginBinding6 implements ClickCallback.Listener, RunnableCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression; only cv_login_sso, stored at index 12 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three views whose visibility follows the user type are held in this class rather than
     * passed to the superclass constructor.
     */
    @NonNull
    private final TextView helpText;
    @NonNull
    private final LinearLayout studentHintLayout;
    @NonNull
    private final LinearLayout parentHintLayout;
    @NonNull
    private final View.OnClickListener imageButtonClickListener;
    @NonNull
    private final Runnable usernameBackAction;
    @NonNull
    private final Runnable passwordBackAction;
    @NonNull
    private final View.OnClickListener loginClickListener;
    @NonNull
    private final View.OnClickListener ssoClickListener;
    @NonNull
    private final Runnable secondaryBackAction;
    // Inverse Binding Event Handlers
    private InverseBindingListener usernameWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Attached to emailInput through setTextWatcher in executeBindings, this copies the
            // current text into viewModel.username. With no view model or a null username
            // LiveData, the edit is dropped.
            String bindTextEmailInputIsFocusedValueId0EmailInputIsNotFocusedEmailInputValueInternalGetTextString = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelUsername = viewModel.username;
                boolean viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);

                if (viewModelUsernameJavaLangObjectNull) {
                    // setValue has to run on the main thread, which holds here because text change
                    // callbacks arrive on the UI thread.
                    viewModelUsername.setValue(bindTextEmailInputIsFocusedValueId0EmailInputIsNotFocusedEmailInputValueInternalGetTextString);
                }
            }
        }
    };
    private InverseBindingListener passwordWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirror of usernameWatcher for passwordInput, writing into viewModel.password under
            // the same null checks.
            String bindTextPasswordInputIsFocusedValueId0PasswordInputIsNotFocusedPasswordInputValueInternalGetTextString = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);

                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(bindTextPasswordInputIsFocusedValueId0PasswordInputIsNotFocusedPasswordInputValueInternalGetTextString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40.
     * Bits 0x1 to 0x10 mark LiveData slots 0 to 4, 0x20 a new view model and 0x40 a full rebind.
     * Every read and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_login_sso, 12);
    }

    public LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, indices 0 to 12, that mapBindings fills from the
        // inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the number of observable slots handled in onFieldChange. bindings[0] is the root
        // RelativeLayout and bindings[12] is the cv_login_sso card.
        super(bindingComponent, root, 5, (Button) bindings[8], (Button) bindings[10], (ImageButton) bindings[11], (CardView) bindings[12], (EditTextBackEvent) bindings[7], (EditTextBackEvent) bindings[4], (ImageView) bindings[6], (ImageView) bindings[3], (ProgressBar) bindings[9], (RelativeLayout) bindings[0]);
        // Tags on the bound views are set to null once the views are resolved into fields, and
        // setRootTag then attaches this binding to the root.
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.togglePasswordButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.logoView.setTag(null);
        this.iconView.setTag(null);
        this.helpText = (TextView) bindings[1];
        this.helpText.setTag(null);
        this.studentHintLayout = (LinearLayout) bindings[2];
        this.studentHintLayout.setTag(null);
        this.parentHintLayout = (LinearLayout) bindings[5];
        this.parentHintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rlLoginSso.setTag(null);
        this.setRootTag(root);
        // listeners
        this.imageButtonClickListener = new ClickCallback(this, 6);
        this.usernameBackAction = new RunnableCallback(this, 2);
        this.passwordBackAction = new RunnableCallback(this, 3);
        this.loginClickListener = new ClickCallback(this, 4);
        this.ssoClickListener = new ClickCallback(this, 5);
        this.secondaryBackAction = new RunnableCallback(this, 1);
        // Comes last so the first executeBindings sees bit 0x40 with all listener fields already
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; only this binding's own
            // flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is enough: every group mask in
            // executeBindings includes it. For example, 0x61 & 0x40 is nonzero, so the password
            // text is refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings,
        // and any other index returns false. Each handler reacts only to fieldId 0; returning true
        // reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeUsername((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeSubmitted((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRole((MutableLiveData<com.velsazo.mijnstucommapp.ui.screens.login.UserType>) object, fieldId);
            case 4:
                return onChangeVisible((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered in executeBindings against viewModel.password, so bit 0x1 gates the
     * password text group (mask 0x61).
     */
    private boolean onChangeUsername(MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.loadingFlag; bit 0x2 selects the progress bar and login button text
     * group (mask 0x62).
     */
    private boolean onChangeLoading(MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered against viewModel.username; bit 0x4 selects the email text group (mask
     * 0x64).
     */
    private boolean onChangeSubmitted(MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.userType; bit 0x8 belongs to both the 0x78 group and its 0x68 subset.
     */
    private boolean onChangeRole(MutableLiveData<com.velsazo.mijnstucommapp.ui.screens.login.UserType> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.isLoginButtonEnabled(); bit 0x10 re-runs the 0x78 group, which
     * recomputes whether the login button is enabled.
     */
    private boolean onChangeVisible(LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onActionClick(int sourceId) {
        // Read once into a local so the null check and the call use the same reference.
        LoginViewModel viewModel = this.viewModel;
        // is viewModel not null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // callback
        switch (sourceId) {
            // Ids 1 and 2 are the back-key runnables of passwordInput and emailInput. Id 3 is
            // emailInput's done action and submits, just as the login button does.
            case 1:
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.clearPendingEvent();
                }
                break;
            case 2:
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.clearPendingEvent();
                }
                break;
            case 3:
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.submitLogin();
                }
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        LoginViewModel viewModel = this.viewModel;
        // is viewModel not null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // callback
        switch (sourceId) {
            // Id 4 is loginButton, 5 is registerButton and 6 is togglePasswordButton; the view
            // argument is not read.
            case 4:
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.submitLogin();
                }
                break;
            case 5:
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.toggleUserType();
                }
                break;
            case 6:
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onFaqClicked();
                }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel variable) {
        // Stores the reference and sets bit 0x20. The views update later in executeBindings, not
        // during this call.
        this.viewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the dirty bits under the lock, so a change that arrives during the
            // rest of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        int faqButtonColor;
        int externalToggleColor;
        int loginButtonColor;
        int iconColor;
        String loginButtonText;
        boolean isStudent;
        String userTypeButtonText;
        boolean isEnabled;
        int loginButtonTextColor;
        String usernameValue;
        String passwordValue;
        boolean hasLoginHelpUrl;
        int progressBarVisibility;
        int externalUserVisibility;
        // 0x7f covers all seven tracked bits. With none set, every value keeps its default and no
        // view is touched, since each later block tests a subset.
        if ((dirtyFlags & 0x7fL) != 0) {
            // These getters are plain calls, not observed LiveData. Their values are refreshed
            // only when the view model is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                faqButtonColor = viewModel.getFaqButtonColor();
                externalToggleColor = viewModel.getExternalToggleColor();
                loginButtonColor = viewModel.getLoginButtonColor();
                isEnabled = viewModel.isEnabled();
                loginButtonTextColor = viewModel.getLoginButtonTextColor();
                hasLoginHelpUrl = viewModel.hasLoginHelpUrl();
                iconColor = viewModel.getIconColor();
            } else {
                faqButtonColor = 0;
                externalToggleColor = 0;
                loginButtonColor = 0;
                isEnabled = false;
                loginButtonTextColor = 0;
                hasLoginHelpUrl = false;
                iconColor = 0;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.password
                LiveData<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                // Points slot 0 at the current view model's password LiveData on each pass; with
                // no view model the slot gets null and the text becomes null.
                updateLiveDataRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordValue = viewModelPassword.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loadingFlag;
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a null Boolean into false, so a LiveData without a value counts
                // as not loading.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, loading true gives a
                // visible progress bar and a null button label.
                if (loading) {
                    progressBarVisibility = 0;
                } else {
                    progressBarVisibility = 8;
                }
                // the button text is hidden while the progress bar is shown
                loginButtonText = loading ? null : this.loginButton.getResources().getString(R.string.login_text_button);
            } else {
                loginButtonText = null;
                // These defaults are never applied, because the 0x62 block that sets the views is
                // skipped on the same condition.
                progressBarVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.username
                LiveData<String> viewModelUsername;
                if (viewModel != null) {
                    viewModelUsername = viewModel.username;
                } else {
                    viewModelUsername = null;
                }
                updateLiveDataRegistration(2, viewModelUsername);
                if (viewModelUsername != null) {
                    usernameValue = viewModelUsername.getValue();
                } else {
                    usernameValue = null;
                }
            } else {
                usernameValue = null;
            }
            // Role feeds two groups: 0x78 decides the login button's enabled state, and its 0x68
            // subset sets the user-type text and hint visibility.
            if ((dirtyFlags & 0x78L) != 0) {
                // read viewModel.role
                LiveData<UserType> viewModelRole;
                if (viewModel != null) {
                    viewModelRole = viewModel.userType;
                } else {
                    viewModelRole = null;
                }
                updateLiveDataRegistration(3, viewModelRole);
                UserType role;
                if (viewModelRole != null) {
                    role = viewModelRole.getValue();
                } else {
                    role = null;
                }
                // A null role counts as not student.
                isStudent = role == UserType.STUDENT;
                if ((dirtyFlags & 0x78L) != 0) {
                    if (isStudent) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        // 0x8000 marks the non-student case, the only case in which
                        // isLoginButtonEnabled() is read below.
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    boolean roleEXTERNALUSERRT = role == UserType.EXTERNAL_USER;
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (roleEXTERNALUSERRT) {
                            dirtyFlags |= 0x100L | 0x1000L;
                        } else {
                            dirtyFlags |= 0x80L | 0x800L;
                        }
                    }
                    // EXTERNAL_USER shows the help text and both hint layouts (0, visible). Every
                    // other role, null included, hides them (8, gone).
                    externalUserVisibility = roleEXTERNALUSERRT ? 0 : 8;
                    Resources resources;
                    int textRes;
                    if (roleEXTERNALUSERRT) {
                        resources = this.registerButton.getResources();
                        textRes = R.string.login_student_button_text;
                    } else {
                        resources = this.registerButton.getResources();
                        textRes = R.string.login_parent_button_text;
                    }
                    // External users get the student button text and everyone else the parent
                    // text, both read from registerButton's resources.
                    userTypeButtonText = resources.getString(textRes);
                } else {
                    userTypeButtonText = null;
                    externalUserVisibility = 0;
                }
            } else {
                userTypeButtonText = null;
                isStudent = false;
                externalUserVisibility = 0;
            }
        } else {
            faqButtonColor = 0;
            externalToggleColor = 0;
            loginButtonText = null;
            userTypeButtonText = null;
            isEnabled = false;
            loginButtonColor = 0;
            progressBarVisibility = 0;
            loginButtonTextColor = 0;
            hasLoginHelpUrl = false;
            isStudent = false;
            passwordValue = null;
            usernameValue = null;
            externalUserVisibility = 0;
            iconColor = 0;
        }
        // students can always log in, other user types only when the view model allows it
        boolean loginEnabled;
        // Only for non-students is slot 4 registered and read. A null LiveData or null value gives
        // false.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> viewModelIsLoginButtonEnabled;
            if (viewModel != null) {
                viewModelIsLoginButtonEnabled = viewModel.isLoginButtonEnabled();
            } else {
                viewModelIsLoginButtonEnabled = null;
            }
            updateLiveDataRegistration(4, viewModelIsLoginButtonEnabled);
            loginEnabled = ViewDataBinding.safeUnbox(viewModelIsLoginButtonEnabled != null ? viewModelIsLoginButtonEnabled.getValue() : null);
        } else {
            loginEnabled = false;
        }
        // Students override to enabled. For example, role STUDENT with isLoginButtonEnabled false
        // still yields an enabled button.
        if ((dirtyFlags & 0x78L) != 0) {
            if (isStudent) {
                loginEnabled = true;
            }
        } else {
            loginEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x78L) != 0) {
            this.loginButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // setBackgroundTintList and setImageTintList exist only from API 21, so older devices
            // keep the tints from the layout.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.loginButton.setBackgroundTintList(Converters.convertColorToColorStateList(externalToggleColor));
                this.togglePasswordButton.setImageTintList(Converters.convertColorToColorStateList(loginButtonColor));
            }
            this.loginButton.setTextColor(loginButtonTextColor);
            this.registerButton.setTextColor(faqButtonColor);
            BindingAdapters.setVisible(this.registerButton, isEnabled);
            BindingAdapters.setVisible(this.togglePasswordButton, hasLoginHelpUrl);
            BindingAdapters.setImageTint(this.logoView, iconColor, false);
            BindingAdapters.setImageTint(this.iconView, iconColor, false);
        }
        // Listeners and text watchers are attached only when bit 0x40 is set, which only
        // invalidateAll does. setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.loginButton.setOnClickListener(this.loginClickListener);
            this.registerButton.setOnClickListener(this.ssoClickListener);
            this.togglePasswordButton.setOnClickListener(this.imageButtonClickListener);
            EditTextBackEvent.bindBackEventRunnable(this.emailInput, usernameBackAction);
            // emailInput's done action submits the login (id 3). Its back action and
            // passwordInput's back action both clear the pending event.
            EditTextBackEvent.bindDoneEventRunnable(this.emailInput, passwordBackAction);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, usernameWatcher);
            EditTextBackEvent.bindBackEventRunnable(this.passwordInput, secondaryBackAction);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The label and the progress bar change in the same pass, so the label is gone exactly
            // while the progress bar shows.
            TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.registerButton, userTypeButtonText);
            this.helpText.setVisibility(externalUserVisibility);
            this.studentHintLayout.setVisibility(externalUserVisibility);
            this.parentHintLayout.setVisibility(externalUserVisibility);
        }
        // Writing the LiveData text back into the inputs closes the two-way loop with
        // usernameWatcher and passwordWatcher.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, usernameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
    }
}
