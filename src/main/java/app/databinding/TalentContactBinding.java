/*
 * Two-way binds an email text field to the view model's email MutableLiveData. executeBindings
 * observes that LiveData as local field 0 and pushes its value into emailInput.
 * emailInverseListener, attached as a text watcher on the first full pass, pushes each edit back
 * with setValue. Bits 0x1 (email value), 0x2 (view model) and 0x4 (full rebind) record what
 * changed, and the initial -1 marks all of them.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

public class TalentContactBinding extends TalentContactMeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdIndexes;
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Each text change reads the field as a string and writes it only when both the view model and
     * its email LiveData are non-null; otherwise the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of messageField back into viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            java.lang.String viewModelEmailTextViewBindingAdapterGetTextValueMessageField = null;
            com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel viewModel = TalentContactBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelEmailTextViewBindingAdapterGetTextValueMessageField = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TalentContactBinding.this.emailInput);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.email
                viewModelEmail = viewModel.getEmail();

                boolean viewModelEmailJavaLangObjectNull = false;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {



                    // This setValue notifies the email observer registered in executeBindings,
                    // which schedules a pass that sets the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the cycle ends there.
                    viewModelEmail.setValue(((java.lang.String) (viewModelEmailTextViewBindingAdapterGetTextValueMessageField)));
                }
            }
        }
    };
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        // Untagged views go in slots 2 to 4; the root and emailInput fill slots 0 and 1 by tag.
        viewIdIndexes.put(R.id.guideline_start, 2);
        viewIdIndexes.put(R.id.guideline_end, 3);
        viewIdIndexes.put(R.id.til_email, 4);
    }


    public TalentContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }

    private TalentContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local observable field: the email LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);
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
            // 0x4 is in both masks below, so a full rebind both sets the text and attaches the
            // watcher.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; fieldId 0 is a change of the LiveData value, which sets 0x1.
        switch (localFieldId) {
            case 0:
                return onEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> email, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 matches mask 0x7, moving the registration to the new model's email LiveData
            // and showing its value.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;

        // A null view model or LiveData passes null text to emailInput.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            // Registers the current LiveData, or null to drop an old one, before its value is
            // read.
            updateLiveDataRegistration(0, viewModelEmail);


            if (viewModelEmail != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed, as the after-change callback; this runs on full
            // rebinds only, so the watcher is attached once per invalidation rather than on every
            // value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
        }
    }
}
