/*
 * Binds a login form layout to a LoginViewModel. The constructor maps 17 views. After that,
 * setViewModel and two observed LiveData values set bits in dirtyFlags, and each pass of
 * executeBindings snapshots and clears those bits, then updates only the views whose inputs
 * changed. Local field 0 is the view model's loadingFlag, which swaps the progress bar and the
 * form. Local field 1 is getFormValid(), which enables and tints the login button. A click on the
 * button reaches onViewClick through the ClickCallback built in the constructor and calls
 * submitLogin on the current view model.
 */
package app.databinding;

import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.ClickCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;

public class ActivityFormBinding extends LoginBinding implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their slots 6 to 16 in the array that mapBindings
     * fills; the views bound by tag sit in slots 0 to 5.
     */
    private static final android.util.SparseIntArray viewIdIndexes;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit set of pending changes: 0x1 is the loadingFlag value, 0x2 the form-valid value, 0x4 the
     * view model and 0x8 a full rebind. Starting at -1 sets every bit, so hasPendingBindings is
     * true before the first pass.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.ll_activity_form_cardview, 6);
        viewIdIndexes.put(R.id.login_card_input, 7);
        viewIdIndexes.put(R.id.guideline_start, 8);
        viewIdIndexes.put(R.id.guideline_end, 9);
        viewIdIndexes.put(R.id.tv_page_subtitle_activity_form_cardview, 10);
        viewIdIndexes.put(R.id.til_first_name, 11);
        viewIdIndexes.put(R.id.tie_full_name, 12);
        viewIdIndexes.put(R.id.til_phone, 13);
        viewIdIndexes.put(R.id.tie_phone, 14);
        viewIdIndexes.put(R.id.til_email, 15);
        viewIdIndexes.put(R.id.tie_email, 16);
    }


    public ActivityFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 17 is the slot count for the binding array and must exceed 16, the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdIndexes));
    }

    private ActivityFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the registration ids 0 and 1
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ScrollView) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these bound views.
        this.loginButton.setTag(null);
        this.progressBar.setTag(null);
        this.loginForm.setTag(null);
        this.scrollView.setTag(null);
        this.errorText.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a bit set on another thread is seen.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone makes every mask tested in executeBindings match,
            // since each of those masks includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for loadingFlag and 1 for
        // getFormValid(). Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onTermsAcceptedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onTermsAcceptedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> termsAccepted, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; only then is 0x1 set, so the next
            // pass reruns the 0xd block.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
        switch (fieldId) {
            // Same rule as above, but bit 0x2 reruns the 0xe block that drives the login button.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Stored before the bit is set, so a pass started by the rebind request sees the new
        // model. Bit 0x4 reruns the color, loading and form-valid blocks, which also moves both
        // LiveData registrations to the new model's objects.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int callbackArg, android.view.View callbackArg_0) {
        // Reads the field once, so a concurrent setViewModel cannot swap it between the null check
        // and the call; with no view model set, a click does nothing.
        LoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitLogin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: changes that arrive while the views are being
            // updated set bits in the field again and trigger a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTermsAccepted = null;
        java.lang.Boolean termsAcceptedGet = false;
        boolean termsAcceptedGetBooleanValue = false;
        int viewModelShowContentViewViewGONEViewVISIBLE = 0;
        boolean viewModelUserTypeLiveData = false;
        int viewModelShowContentViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelUserTypeLiveDataGet = null;
        int viewModelLoginButtonTextColor2 = 0;
        int loginButtonColor = 0;
        int viewModelDemoCardTitleColor2 = 0;
        LoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserTypeLiveData2 = null;

        // 0xf is any of the four input bits; the higher bits ORed in further down exist only in
        // this local copy.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the view model changed or a full rebind; with a null view model both
            // colors stay 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginButtonTextColor
                    viewModelLoginButtonTextColor2 = viewModel.getLoginButtonTextColor();
                    // read viewModel.demoCardTitleColor
                    viewModelDemoCardTitleColor2 = viewModel.getDemoCardTitleColor();
                }
            }

            // 0xd means the loadingFlag value, the view model or a full rebind changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.termsAccepted
                    viewModelTermsAccepted = viewModel.loadingFlag;
                }
                // Runs even when the reference is null, so observation always follows the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelTermsAccepted);

                // A null LiveData or a null value both unbox to false below.
                if (viewModelTermsAccepted != null) {
                    // read viewModel.termsAccepted.getValue()
                    termsAcceptedGet = viewModelTermsAccepted.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.termsAccepted.getValue())
                termsAcceptedGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(termsAcceptedGet);
                // Example: a loadingFlag value of true gives the progress bar VISIBLE and the form
                // GONE, while false or null gives the progress bar GONE and the form VISIBLE.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (termsAcceptedGetBooleanValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.termsAccepted.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowContentViewViewGONEViewVISIBLE = ((termsAcceptedGetBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(viewModel.termsAccepted.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowContentViewViewVISIBLEViewGONE = ((termsAcceptedGetBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe means the form-valid value, the view model or a full rebind changed.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserTypeLiveData()
                    viewModelUserTypeLiveData2 = viewModel.getFormValid();
                }
                updateLiveDataRegistration(1, viewModelUserTypeLiveData2);

                if (viewModelUserTypeLiveData2 != null) {
                    // read viewModel.getUserTypeLiveData().getValue()
                    viewModelUserTypeLiveDataGet = viewModelUserTypeLiveData2.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.getUserTypeLiveData().getValue())
                viewModelUserTypeLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserTypeLiveDataGet);
                // Records the branch: 0x20 is set only when the form is valid, and the block below
                // uses it to fetch the enabled button color.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelUserTypeLiveData) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Reached only when the form was valid in this pass; with a null view model the color
        // stays 0.
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
                // read viewModel.loginButtonColor
                loginButtonColor = viewModel.getLoginButtonColor();
            }
        }

        // Example: a getFormValid() value of false or null gives the disabled_gray resource color,
        // replacing whatever the step above set.
        if ((dirtyFlags & 0xeL) != 0) {
            // a disabled button is tinted grey
            if (!viewModelUserTypeLiveData) {
                loginButtonColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.loginButton, R.color.disabled_gray);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loginButton.setTextColor(viewModelLoginButtonTextColor2);
            this.errorText.setTextColor(viewModelDemoCardTitleColor2);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // setBackgroundTintList exists from API 21; below that the tint is skipped, while the
            // enabled state still follows the form-valid value.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.loginButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(loginButtonColor));
            }
            this.loginButton.setEnabled(viewModelUserTypeLiveData);
        }
        // Only full rebinds, the first pass included, attach the click listener and render the
        // terms string as HTML, since neither depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginButton.setOnClickListener(this.clickListener);
            HtmlTextViewHelper.setHtmlText(this.termsText, this.termsText.getResources().getString(R.string.activity_form_terms_and_conditions_text), false, false, null, 12, false);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelShowContentViewViewVISIBLEViewGONE);
            this.loginForm.setVisibility(viewModelShowContentViewViewGONEViewVISIBLE);
        }
    }
}
