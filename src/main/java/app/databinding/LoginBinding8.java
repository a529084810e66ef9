/*
 * Drives the login screen from a LoginViewModel. It observes several LiveData values of that view
 * model, uses them to show or hide the login button, the form and four included sub-layouts, and
 * forwards taps, the background slider's finish and spinner selections back to the view model.
 * Each observed value owns one dirty bit: onFieldChange sets it when the value changes,
 * setViewModel sets 0x200 and invalidateAll sets 0x400. executeBindings then rebinds only the
 * views whose mask contains a dirty bit. The included bindings receive the same view model and
 * lifecycle owner and are flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import app.binding.callback.IndexedItemSelectedListener;

import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.login.ApiEnvironment;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginMethod;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;
import com.velsazo.mijnstucommapp.ui.views.LoginBackgroundSliderView;

public class LoginBinding8 extends LoginBinding7 implements ClickCallback.Listener, RunnableCallback.Listener, IndexedItemSelectedListener.Callback {

    /**
     * Declares four layouts included under slot 2 of the root and bound into slots 6 to 9 of the
     * bindings array; the constructor hands those slots to the base class as the four included
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source id 3, attached to the login button; onViewClick case 3 calls onLoginClicked.
     */
    private final View.OnClickListener onClickListener3;
    /**
     * Source id 1, attached to the background slider; onViewClick case 1 calls clearPendingEvent.
     */
    private final View.OnClickListener onClickListener1;
    /**
     * Source id 2, handed to the slider as its finished runnable; running it calls onActionClick.
     */
    private final Runnable sliderCallback;
    /**
     * Source id 4, set on the spinner; a selection reaches onItemSelected2 with the chosen
     * position.
     */
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected passwordCallback;
    /**
     * localFieldId n in onFieldChange sets bit 1<<n, so ids 0 to 8 use 0x1 to 0x100. 0x200 marks a
     * new view model and 0x400 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        LoginBinding8.sIncludes.setIncludes(2, new String[] { "activity_login_ldap", "activity_login_sso", "activity_login_demo", "activity_login_external" }, new int[] { 6, 7, 8, 9 }, new int[] { R.layout.activity_login_ldap, R.layout.activity_login_sso, R.layout.activity_login_demo, R.layout.activity_login_external });
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_login_logo, 10);
    }

    public LoginBinding8(final DataBindingComponent bindingComponent, final View root) {
        // 11 slots: tagged views 0 to 5, the four includes 6 to 9 and the id-mapped logo at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, LoginBinding8.sIncludes, LoginBinding8.sViewsWithIds));
    }

    private LoginBinding8(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 9 is the number of observed fields, matching localFieldId 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9, (RelativeLayout)bindings[0], (Button)bindings[4], (ImageView)bindings[10], (LinearLayout)bindings[3], (LoginBackgroundSliderView)bindings[1], (LoginBinding4)bindings[6], (LoginBinding)bindings[8], (LoginBinding2)bindings[9], (LoginBinding6)bindings[7], (RelativeLayout)bindings[2], (Spinner)bindings[5]);
        this.mDirtyFlags = -1L;
        this.activityLoginContainer.setTag(null);
        this.loginButton.setTag(null);
        this.formLayout.setTag(null);
        this.backgroundSlider.setTag(null);
        // Makes each include's binding a child of this one, so it is driven from this binding's
        // passes.
        this.setContainedBinding(this.loginCardView);
        this.setContainedBinding(this.loginDemo);
        this.setContainedBinding(this.loginParent);
        this.setContainedBinding(this.loginSso);
        this.container.setTag(null);
        this.spinner.setTag(null);
        this.setRootTag(root);
        this.onClickListener1 = new ClickCallback(this, 1);
        this.sliderCallback = new RunnableCallback(this, 2);
        this.onClickListener3 = new ClickCallback(this, 3);
        this.passwordCallback = new IndexedItemSelectedListener(this, 4);
        // Replaces the -1 above with only 0x400, so the first pass runs every block of
        // executeBindings, including the one-time listener setup.
        this.invalidateAll();
    }

    /**
     * Each onChange helper sets its bit only for fieldId 0. For any other id it returns false, and
     * then no rebind is requested.
     */
    private boolean onChangeHeaderInclude(final LoginBinding4 headerInclude, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
            return true;
        }
    }

    /**
     * Include bits 0x2, 0x8, 0x40 and 0x100 appear in none of executeBindings' masks, so the pass
     * they trigger only reaches the final executeBindingsOn calls.
     */
    private boolean onChangeFooterInclude(final LoginBinding footerInclude, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangeFormInclude(final LoginBinding2 formInclude, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256;
            return true;
        }
    }

    private boolean onChangeSocialInclude(final LoginBinding6 socialInclude, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
            return true;
        }
    }

    /**
     * Slot 2 is registered in executeBindings with the view model's environment index, so bit 0x4
     * drives the spinner selection.
     */
    private boolean onChangeUserType(final androidx.lifecycle.MutableLiveData<Integer> userType, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Slot 4 holds the view model's loginType; bit 0x10 drives the login button, formLayout and
     * loginCardView.
     */
    private boolean onChangeLoginType(final androidx.lifecycle.MutableLiveData<LoginMethod> loginType, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
            return true;
        }
    }

    /**
     * Slot 5 holds getLoginButtonEnabled; bit 0x20 sets loginDemo's visibility.
     */
    private boolean onChangeLoginButtonEnabled(final LiveData<Boolean> loginButtonEnabled, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Slot 0 is registered with getShowExternalLogin, so bit 0x1 sets loginParent's visibility.
     */
    private boolean onChangeLoginModeLive(final LiveData<Boolean> loginModeLive, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
            return true;
        }
    }

    /**
     * Slot 7 holds isOAuthLoginType; bit 0x80 sets loginSso's visibility.
     */
    private boolean onChangeOAuthLoginType(final LiveData<Boolean> oAuthLoginType, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
            return true;
        }
    }

    /**
     * Pending work in any include also counts, so a flush still happens when only an include has
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loginCardView.hasPendingBindings()) {
            return true;
        }
        if (this.loginSso.hasPendingBindings()) {
            return true;
        }
        if (this.loginDemo.hasPendingBindings()) {
            return true;
        }
        if (this.loginParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        // Each include is invalidated too, so it rebinds fully when this pass flushes it at the
        // end.
        this.loginCardView.invalidateAll();
        this.loginSso.invalidateAll();
        this.loginDemo.invalidateAll();
        this.loginParent.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches on the slot number given to updateLiveDataRegistration; the cast in each case
        // must match what was registered in that slot.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoginModeLive((LiveData<Boolean>)object, fieldId);
            }
            case 1: {
                return this.onChangeFooterInclude((LoginBinding)object, fieldId);
            }
            case 2: {
                return this.onChangeUserType((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            }
            case 3: {
                return this.onChangeHeaderInclude((LoginBinding4)object, fieldId);
            }
            case 4: {
                return this.onChangeLoginType((androidx.lifecycle.MutableLiveData<LoginMethod>)object, fieldId);
            }
            case 5: {
                return this.onChangeLoginButtonEnabled((LiveData<Boolean>)object, fieldId);
            }
            case 6: {
                return this.onChangeSocialInclude((LoginBinding6)object, fieldId);
            }
            case 7: {
                return this.onChangeOAuthLoginType((LiveData<Boolean>)object, fieldId);
            }
            case 8: {
                return this.onChangeFormInclude((LoginBinding2)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include so their LiveData observers follow the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.loginCardView.setLifecycleOwner(lifecycleOwner);
        this.loginSso.setLifecycleOwner(lifecycleOwner);
        this.loginDemo.setLifecycleOwner(lifecycleOwner);
        this.loginParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onActionClick(final int sourceId) {
        final LoginViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onLoginTypeSelected();
        }
    }

    @Override
    public final void onItemSelected2(final int sourceId, final AdapterView parent, final View view, final int position, final long id) {
        final LoginViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.switchEnvironment(position);
        }
    }

    @Override
    public final void onViewClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final LoginViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPendingEvent();
                    break;
                }
                break;
            }
            case 3: {
                final LoginViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClicked();
                    break;
                }
                break;
            }
        }
    }

    /**
     * 0x200 is part of every mask in executeBindings except the one-time 0x400 block, so a new
     * view model re-registers every observed LiveData and recomputes every derived view.
     */
    public void setViewModel(@Nullable final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginViewModel viewModel = this.viewModel;
        final long showHeaderAndFooterMask = 1024L & dirtyFlags;
        if (showHeaderAndFooterMask != 0x0L && showHeaderAndFooterMask != 0x0L) {
            dirtyFlags |= 131072L;
        }
        int formVisibility;
        int dimens;
        int textColor;
        int loginButtonVisibility;
        int headerVisibility;
        int footerVisibility;
        int socialVisibility;
        boolean isNotDemo;
        int selectedEnvironmentIndex;
        int tintColor;
        // 0x6B5 is the union of the value bits 0x1, 0x4, 0x10, 0x20 and 0x80 with 0x200 and 0x400.
        // The include bits are left out, so changes that come only from includes skip this
        // computation.
        if ((0x6B5L & dirtyFlags) != 0x0L) {
            final long formVisibilityMask = dirtyFlags & 0x601L;
            if (formVisibilityMask != 0x0L) {
                LiveData<Boolean> showExternalLogin = null;
                if (viewModel != null) {
                    showExternalLogin = viewModel.getShowExternalLogin();
                }
                // Moves the observer in slot 0 to the current LiveData, so a later change in its
                // value reaches onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, showExternalLogin);
                // safeUnbox turns a null LiveData or a null value into false. For example, with no
                // view model the external-login include gets 8 (View.GONE).
                final boolean unboxedShowForm = ViewDataBinding.safeUnbox((showExternalLogin != null) ? showExternalLogin.getValue() : null);
                if (formVisibilityMask != 0x0L) {
                    if (unboxedShowForm) {
                        dirtyFlags |= 16384L;
                    }
                    else {
                        dirtyFlags |= 8192L;
                    }
                }
                formVisibility = (unboxedShowForm ? 0 : 8);
            }
            else {
                formVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0x0L) {
                LiveData<Integer> selectedEnvironment = null;
                if (viewModel != null) {
                    selectedEnvironment = viewModel.getEnvironmentIndex();
                }
                this.updateLiveDataRegistration(2, selectedEnvironment);
                // A missing index unboxes to 0, so the spinner falls back to its first entry.
                selectedEnvironmentIndex = ViewDataBinding.safeUnbox((selectedEnvironment != null) ? selectedEnvironment.getValue() : null);
            }
            else {
                selectedEnvironmentIndex = 0;
            }
            // The colors and the margin come from plain getters, not LiveData, so they are read
            // again only for a new view model or a full invalidation; with a null view model all
            // three stay 0.
            if ((dirtyFlags & 0x600L) != 0x0L && viewModel != null) {
                tintColor = viewModel.getLoginButtonColor();
                dimens = viewModel.getDimension(R.dimen.activity_vertical_margin);
                textColor = viewModel.getLoginButtonTextColor();
            }
            else {
                tintColor = 0;
                dimens = 0;
                textColor = 0;
            }
            final long loginMethodMask = dirtyFlags & 0x610L;
            if (loginMethodMask != 0x0L) {
                LiveData<LoginMethod> loginMethodLive = null;
                if (viewModel != null) {
                    loginMethodLive = viewModel.loginType;
                }
                this.updateLiveDataRegistration(4, loginMethodLive);
                LoginMethod loginMethod = null;
                if (loginMethodLive != null) {
                    loginMethod = loginMethodLive.getValue();
                }
                // Example: a null login method gives isAuto false, isLdap false and isNotDemo
                // true, so the login button and loginCardView are hidden while formLayout stays
                // visible.
                final boolean isAuto = loginMethod == LoginMethod.AUTO;
                final boolean isLdap = loginMethod == LoginMethod.LDAP;
                isNotDemo = loginMethod != LoginMethod.DEMO;
                if (loginMethodMask != 0x0L) {
                    if (isAuto) {
                        dirtyFlags |= 4194304L;
                    }
                    else {
                        dirtyFlags |= 2097152L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0x0L) {
                    if (isLdap) {
                        dirtyFlags |= 1048576L;
                    }
                    else {
                        dirtyFlags |= 524288L;
                    }
                }
                loginButtonVisibility = (isAuto ? 0 : 8);
                headerVisibility = (isLdap ? 0 : 8);
            }
            else {
                loginButtonVisibility = 0;
                headerVisibility = 0;
                isNotDemo = false;
            }
            final long footerVisibilityMask = dirtyFlags & 0x620L;
            if (footerVisibilityMask != 0x0L) {
                LiveData<Boolean> showDemoLogin = null;
                if (viewModel != null) {
                    showDemoLogin = viewModel.getLoginButtonEnabled();
                }
                this.updateLiveDataRegistration(5, showDemoLogin);
                final boolean unboxedShowFooter = ViewDataBinding.safeUnbox((showDemoLogin != null) ? showDemoLogin.getValue() : null);
                if (footerVisibilityMask != 0x0L) {
                    if (unboxedShowFooter) {
                        dirtyFlags |= 65536L;
                    }
                    else {
                        dirtyFlags |= 32768L;
                    }
                }
                footerVisibility = (unboxedShowFooter ? 0 : 8);
            }
            else {
                footerVisibility = 0;
            }
            final long socialVisibilityMask = dirtyFlags & 0x680L;
            if (socialVisibilityMask != 0x0L) {
                LiveData<Boolean> showSsoLogin = null;
                if (viewModel != null) {
                    showSsoLogin = viewModel.isOAuthLoginType();
                }
                this.updateLiveDataRegistration(7, showSsoLogin);
                final boolean unboxedShowSocial = ViewDataBinding.safeUnbox((showSsoLogin != null) ? showSsoLogin.getValue() : null);
                if (socialVisibilityMask != 0x0L) {
                    if (unboxedShowSocial) {
                        dirtyFlags |= 4096L;
                    }
                    else {
                        dirtyFlags |= 2048L;
                    }
                }
                socialVisibility = (unboxedShowSocial ? 0 : 8);
            }
            else {
                socialVisibility = 0;
            }
        }
        else {
            // Values left at 0 or false here are never written to views, because every apply block
            // below is guarded by a mask inside 0x6B5, and that mask is clean when this branch
            // runs.
            isNotDemo = false;
            socialVisibility = 0;
            loginButtonVisibility = 0;
            tintColor = 0;
            formVisibility = 0;
            selectedEnvironmentIndex = 0;
            headerVisibility = 0;
            footerVisibility = 0;
            dimens = 0;
            textColor = 0;
        }
        if ((dirtyFlags & 0x600L) != 0x0L) {
            // View gained setBackgroundTintList in API 21, so older devices keep the button's
            // default tint while the text color is still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.loginButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
            }
            this.loginButton.setTextColor(textColor);
            // The same view-model dimension becomes the bottom margin of two includes' roots.
            BindingAdapters.setMarginBottom(this.loginCardView.getRoot(), (float) dimens);
            this.loginCardView.setViewModel(viewModel);
            this.loginDemo.setViewModel(viewModel);
            BindingAdapters.setMarginBottom(this.loginParent.getRoot(), (float) dimens);
            this.loginParent.setViewModel(viewModel);
            this.loginSso.setViewModel(viewModel);
        }
        // Runs only on a full invalidation, since the listeners, the slider callback and the
        // spinner entries never change afterwards. The spinner is set to 8 (View.GONE) here, yet
        // its selection is still kept in step below.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            this.loginButton.setOnClickListener(this.onClickListener3);
            this.backgroundSlider.setOnClickListener(this.onClickListener1);
            LoginBackgroundSliderView.bindSliderFinishedRunnable(this.backgroundSlider, this.sliderCallback);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, ApiEnvironment.getAllValues());
            this.spinner.setVisibility(8);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, this.passwordCallback, null, null);
        }
        if ((dirtyFlags & 0x610L) != 0x0L) {
            this.loginButton.setVisibility(loginButtonVisibility);
            BindingAdapters.setVisible(this.formLayout, isNotDemo);
            this.loginCardView.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0x0L) {
            this.loginDemo.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            this.loginParent.getRoot().setVisibility(formVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0x0L) {
            this.loginSso.getRoot().setVisibility(socialVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0x0L) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.spinner, selectedEnvironmentIndex);
        }
        // Flushes each include in the same pass, so view models set above reach their views right
        // away; this runs even when no mask matched.
        ViewDataBinding.executeBindingsOn(this.loginCardView);
        ViewDataBinding.executeBindingsOn(this.loginSso);
        ViewDataBinding.executeBindingsOn(this.loginDemo);
        ViewDataBinding.executeBindingsOn(this.loginParent);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only viewModel is declared; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LoginViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
