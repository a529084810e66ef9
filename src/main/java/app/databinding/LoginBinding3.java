/*
 * Binds the login screen's views to the LoginViewModel held in the inherited viewModel field, in
 * both directions. LiveData changes arrive through onFieldChange, which sets bits in dirtyFlags.
 * requestRebind later runs executeBindings, which takes a snapshot of those bits, clears them and
 * refreshes only the views tied to them. Text typed into the email and password fields is written
 * back into the model's username and password LiveData by two InverseBindingListeners. Button
 * clicks and the fields' back and done events go through numbered callbacks into onActionClick and
 * onViewClick. Bit 0x20 marks a full invalidation, 0x10 a new view model, and 0x1, 0x2, 0x4 and
 * 0x8 the four observed LiveData values.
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
import com.velsazo.mijnstucommapp.ui.views.EditTextBackEvent;

public class LoginBinding3 extends LoginBinding2
        implements app.binding.callback.RunnableCallback.Listener, app.binding.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps the background layout id to slot 10 of the array that mapBindings fills, which the
        // private constructor casts to RelativeLayout; no included layouts are used, so INCLUDES
        // stays null.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_login_background, 10);
    }

    @Nullable
    private final Runnable mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final Runnable mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final Runnable mCallback7;
    /**
     * Reverse binding for the password field: reads the field's current text and stores it in
     * viewModel.password. When either the model or that LiveData is null, it does nothing, so
     * typing with no model attached cannot throw.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstVal = TextViewBindingAdapter.getTextString(passwordField);
            LoginViewModel modelInstance = viewModel;

            boolean modelObject = false;
            if (modelInstance != null) {
                modelObject = true;
            }

            boolean usernameObject = false;

            if (modelObject) {
                MutableLiveData<String> pPassword = modelInstance.password;
                if (pPassword != null) {
                    usernameObject = true;
                }

                if (usernameObject) {
                    pPassword.setValue(firstVal);
                }
            }
        }
    };
    /**
     * Reverse binding for the email field; same shape as firstTextListener, but it writes into
     * viewModel.username.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondVal = TextViewBindingAdapter.getTextString(emailField);
            LoginViewModel modelInstance = viewModel;

            boolean modelObject = false;
            if (modelInstance != null) {
                modelObject = true;
            }

            boolean passwordObject = false;

            if (modelObject) {
                MutableLiveData<String> pUsername = modelInstance.username;
                if (pUsername != null) {
                    passwordObject = true;
                }

                if (passwordObject) {
                    pUsername.setValue(secondVal);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x20. Every read and write of this field happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public LoginBinding3(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root and collects 11 views into an array indexed
        // by binding position; the id-only background view lands in slot 10.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 4 is the number of observable local fields, matching the LiveData registration slots
        // 0 to 3 used in executeBindings. Array slots 0 to 10 are cast in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 4, (Button) objects[7], (Button) objects[8],
                (ImageButton) objects[9], (EditTextBackEvent) objects[6], (EditTextBackEvent) objects[4],
                (ImageView) objects[5], (ImageView) objects[3], (LinearLayout) objects[2], (ProgressBar) objects[1], (CardView) objects[0], (RelativeLayout) objects[10]);

        // mapBindings has already resolved each tagged view into a field, so the tags are cleared
        // here.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.backButton.setTag(null);
        this.passwordField.setTag(null);
        this.emailField.setTag(null);
        this.logo.setTag(null);
        this.helpIcon.setTag(null);
        this.formContainer.setTag(null);
        this.progressBar.setTag(null);
        this.loginCardExternal.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // listeners
        mCallback8 = new RunnableCallback(this, 3);
        // Each callback carries a source id that a dispatcher switches on. Ids 1 to 3 are
        // Runnables for the fields' events and go to onActionClick: 1 is the email back event, 2
        // the password back event and 3 the password done event. Ids 4 to 6 are click listeners
        // for the primary, secondary and back buttons and go to onViewClick.
        mCallback9 = new ClickCallback(this, 4);
        mCallback10 = new ClickCallback(this, 5);
        mCallback6 = new RunnableCallback(this, 1);
        mCallback11 = new ClickCallback(this, 6);
        mCallback7 = new RunnableCallback(this, 2);
        //  invalidate target instances.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 0x20 instead of OR-ing it in. Every mask tested in executeBindings,
            // apart from the derived 0x80 check, includes 0x20, and only the 0x20 branch attaches
            // listeners and text watchers.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is username (bit 0x1), 1
        // the loading flag (0x2), 2 password (0x4) and 3 login-enabled (0x8). Returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onFirstStringChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onBooleanDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onSecondStringChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onLiveBooleanChanged((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every model-dependent mask (0x31, 0x30, 0x32, 0x34, 0x38).
            // Swapping the model therefore re-reads every value and moves each LiveData observer
            // onto the new instance.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * In each of these handlers, fieldId 0 means the LiveData value itself changed. That sets the
     * slot's bit and returns true; any other fieldId returns false and causes no rebind.
     */
    private boolean onFirstStringChanged(MutableLiveData<String> username, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onSecondStringChanged(MutableLiveData<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    private boolean onLiveBooleanChanged(LiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 1 (the loading flag) maps to bit 0x2 even though the handler is declared last.
     */
    private boolean onBooleanDataChanged(MutableLiveData<Boolean> hasUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    // Runnable callback
    @Override
    public final void onActionClick(int sourceId) {
        // Ids 1 and 2, the back events of the email and password fields, both call
        // clearPendingEvent. Id 3, the password field's done event, calls onLoginClicked, so the
        // keyboard's done action behaves like the primary button (id 4). Each case reads viewModel
        // once into a local and skips the call when it is null.
        switch (sourceId) {
            case 1: {
                LoginViewModel variableLoginViewModel = viewModel;
                // viewModel != null
                boolean variableBoolean = false;

                variableBoolean = (variableLoginViewModel) != null;
                if (variableBoolean) {


                    variableLoginViewModel.clearPendingEvent();
                }
                break;
            }
            case 2: {
                LoginViewModel variableLoginViewModel = viewModel;
                // viewModel != null
                boolean variableBoolean = false;

                variableBoolean = (variableLoginViewModel) != null;
                if (variableBoolean) {


                    variableLoginViewModel.clearPendingEvent();
                }
                break;
            }
            case 3: {
                LoginViewModel variableLoginViewModel = viewModel;
                // viewModel != null
                boolean variableBoolean = false;

                variableBoolean = (variableLoginViewModel) != null;
                if (variableBoolean) {


                    variableLoginViewModel.onLoginClicked();
                }
                break;
            }
        }
    }

    // Click call-back
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Id 4 (primary button) calls onLoginClicked, id 5 (secondary button) calls toggleUserType
        // and id 6 (back button) calls onFaqClicked. A null model makes the click a no-op.
        switch (sourceId) {
            case 4: {
                LoginViewModel variableLoginViewModel = viewModel;
                // viewModel != null
                boolean variableBoolean = false;

                variableBoolean = (variableLoginViewModel) != null;
                if (variableBoolean) {

                    variableLoginViewModel.onLoginClicked();
                }
                break;
            }
            case 5: {
                LoginViewModel variableLoginViewModel = viewModel;
                // viewModel != null
                boolean variableBoolean = false;

                variableBoolean = (variableLoginViewModel) != null;
                if (variableBoolean) {


                    variableLoginViewModel.toggleUserType();
                }
                break;
            }
            case 6: {
                LoginViewModel variableLoginViewModel = viewModel;
                // viewModel != null
                boolean variableBoolean = false;

                variableBoolean = (variableLoginViewModel) != null;
                if (variableBoolean) {


                    variableLoginViewModel.onFaqClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        LoginViewModel viewModel = this.viewModel;

        // These defaults (0, false, null) are what the views receive when the model is null.
        boolean isLoadingFlag = false;
        int integerData = 0;
        String pUsername = null;
        int studentToggle = 0;
        boolean isLoginButtonEnabled = false;
        boolean logic = false;
        int helpButton = 0;
        int iconColor = 0;
        String pPassword = null;
        boolean isUrl = false;
        boolean notLogic = false;
        int iconCol = 0;
        // 0x3f covers all six input bits; when none of them is set, no model value is read.
        if ((dirtyFlag & 0x3fL) != 0L) {
            if ((dirtyFlag & 0x31L) != 0) {
                LiveData<String> pBoolean = viewModel != null ? viewModel.username : null;
                // updateLiveDataRegistration moves the slot 0 observer to the current username
                // LiveData, or removes it when that LiveData is null. For example, a username
                // change alone gives dirtyFlag 0x1. That matches 0x31 but not 0x30, 0x32, 0x34 or
                // 0x38, so only the email field's text is refreshed.
                updateLiveDataRegistration(0, pBoolean);


                if (pBoolean != null) {
                    pUsername = pBoolean.getValue();
                }
            }
            // These values come from plain getters, not LiveData, so nothing reports their
            // changes. They are refreshed only on a full invalidation or a new model.
            if ((dirtyFlag & 0x30L) != 0) {
                if (viewModel != null) {
                    studentToggle = viewModel.getStudentToggleColor();
                }
                if (viewModel != null) {
                    helpButton = viewModel.getLoginButtonTextColor();
                }
                if (viewModel != null) {
                    isUrl = viewModel.hasLoginHelpUrl();
                }
                if (viewModel != null) {
                    iconColor = viewModel.getIconColor();
                }

                if (viewModel != null) {
                    iconCol = viewModel.getFaqButtonColor();
                }
            }
            if ((dirtyFlag & 0x32L) != 0) {
                LiveData<Boolean> someLiveData = viewModel != null ? viewModel.loadingFlag : null;


                updateLiveDataRegistration(1, someLiveData);

                // safeUnbox turns a null value into false, so a missing loading state counts as
                // not loading. notLogic, its negation, decides whether the form container is
                // visible.
                isLoadingFlag = ViewDataBinding.safeUnbox(someLiveData != null ?

                        someLiveData.getValue()
                        : null);
                logic = !isLoadingFlag;
                notLogic = ViewDataBinding.safeUnbox(logic);
            }
            if ((dirtyFlag & 0x34L) != 0) {
                LiveData<String> password = viewModel != null ? viewModel.password : null;
                updateLiveDataRegistration(2, password);

                if (password != null) {
                    pPassword = password.getValue();
                }
            }
            if ((dirtyFlag & 0x38L) != 0) {

                // The LiveData returned by isLoginButtonEnabled() is observed in slot 3, so a
                // change in it sets bit 0x8 and re-runs this block.
                LiveData<Boolean> pLiveData = viewModel != null ? viewModel.isLoginButtonEnabled() : null;

                updateLiveDataRegistration(3, pLiveData);

                isLoginButtonEnabled = ViewDataBinding.safeUnbox(pLiveData != null ? pLiveData.getValue() : null);

                // 0x80 marks the enabled branch, which the next block uses to fetch the model's
                // login button color; 0x40 marks the disabled branch.
                if ((dirtyFlag & 0x38L) != 0) {
                    if (isLoginButtonEnabled) {
                        dirtyFlag |= 0x80;
                    } else {
                        dirtyFlag |= 0x40;
                    }
                }
            }
        }

        // For example, when the button is enabled, 0x80 is set and integerData becomes
        // getLoginButtonColor(). When it is disabled, 0x80 stays clear and the next block fills
        // integerData with the disabled_gray resource color instead.
        if ((dirtyFlag & 0x80L) != 0) {
            if (viewModel != null) {
                integerData = viewModel.getLoginButtonColor();
            }
        }
        if ((dirtyFlag & 0x38L) != 0) {


            if (!isLoginButtonEnabled) {


                integerData = getColorFromResource(primaryButton, R.color.disabled_gray);
            }
        }
        if ((dirtyFlag & 0x38L) != 0) {


            // setBackgroundTintList exists only from API 21, so on older builds the button's
            // enabled state changes but its tint does not.
            if (getBuildSdkInt() >= 21) {


                primaryButton.setBackgroundTintList(

                        Converters.convertColorToColorStateList(integerData));
            }

            primaryButton.setEnabled(isLoginButtonEnabled);
        }
        if ((dirtyFlag & 0x30L) != 0) {


            primaryButton.setTextColor(helpButton);

            secondaryButton.setTextColor(studentToggle);

            // The back button is shown only when the model reports a login help URL. The logo and
            // the help icon share iconColor, while the back button's tint comes from
            // getFaqButtonColor.
            BindingAdapters.setVisible(backButton, isUrl);

            BindingAdapters.setImageTint(logo, iconColor, false);

            BindingAdapters.setImageTint(helpIcon, iconColor, false);

            if (getBuildSdkInt() >= 21) {


                backButton.setImageTintList(

                        Converters.convertColorToColorStateList(iconCol));
            }
        }
        // Listeners and watchers are attached only on a full invalidation, not by setViewModel.
        // This works because every callback reads this.viewModel at the moment it fires.
        if ((dirtyFlag & 0x20L) != 0L) {
            primaryButton.setOnClickListener(mCallback9);
            secondaryButton.setOnClickListener(mCallback10);

            backButton.setOnClickListener(mCallback11);

            EditTextBackEvent.bindBackEventRunnable(passwordField, mCallback7);
            EditTextBackEvent.bindDoneEventRunnable(passwordField, mCallback8);
            // Only the after-change slot of setTextWatcher is filled, so each edit to the password
            // field calls firstTextListener and pushes the text into viewModel.password.
            TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, firstTextListener);

            EditTextBackEvent.bindBackEventRunnable(emailField, mCallback6);
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, secondTextListener);

        }

        if ((dirtyFlag & 0x34L) != 0) {


            // The password text follows slot 2 (mask 0x34), and the email text below follows slot
            // 0 (mask 0x31).
            TextViewBindingAdapter.setText(passwordField, pPassword);
        }
        if ((dirtyFlag & 0x31L) != 0) {


            TextViewBindingAdapter.setText(emailField, pUsername);
        }
        if ((dirtyFlag & 0x32L) != 0) {


            // The same loading flag hides the form and drives the progress bar, so the two always
            // switch together.
            BindingAdapters.setVisible(formContainer, notLogic);


            BindingAdapters.setLoading(progressBar, isLoadingFlag, false);
        }

    }
}
