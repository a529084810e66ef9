/*
 * Two-way binds a single e-mail text field to the MutableLiveData that
 * JobsContactMeViewModel.getEmailField() returns. Edits flow from the field into that LiveData
 * through an inverse text watcher. LiveData changes are observed in slot 0; they set dirty bit 1
 * and are written back into the field on the next executeBindings pass. Setting the view model
 * sets bit 2, and invalidateAll sets bit 4, the only bit under which the text watcher is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;

public class JobsContactMeBinding3 extends JobsContactMeBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reads the field's text and stores it in the view model's e-mail LiveData. It does nothing
     * while the view model or the LiveData is null.
     */
    private InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobsContactMeBinding3.this.emailInput);
            JobsContactMeViewModel viewmodel = JobsContactMeBinding3.this.viewModel;
            boolean viewmodelEmailFieldIsNull = true;
            if (!(viewmodel != null)) {
                viewmodelEmailFieldIsNull = false;
            }

            if (viewmodelEmailFieldIsNull) {
                androidx.lifecycle.MutableLiveData<String> viewmodelEmailField = viewmodel.getEmailField();
                boolean viewmodelEmailFieldIsNull1 = true;
                viewmodelEmailFieldIsNull = viewmodelEmailFieldIsNull1;
                if (!(viewmodelEmailField != null)) {
                    viewmodelEmailFieldIsNull = false;
                }

                if (viewmodelEmailFieldIsNull) {
                    viewmodelEmailField.setValue(emailFieldText);
                }
            }

        }
    };
    // bit 1: e-mail field, bit 2: view model, bit 4: all bindings
    private long mDirtyFlags = -1;

    static {
        // Slots 2 to 4 hold the two guidelines and the input layout, which have ids but no
        // expressions. Slot 0 is the root and slot 1 the edit text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.til_email, 4);
    }
    private final ConstraintLayout rootLayout;
    public JobsContactMeBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JobsContactMeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the e-mail LiveData.
        super(bindingComponent, root, 1, (Guideline) bindings[3], (Guideline) bindings[2], (TextInputEditText) bindings[1], (TextInputLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 means the LiveData value changed. Setting bit 1 makes the next pass copy the
     * value into the field; other field ids return false.
     */
    private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData<String> emailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks executeBindings tests (7 and 4).
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmailText((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((JobsContactMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(JobsContactMeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelEmailFieldVa = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        JobsContactMeViewModel viewModel = this.viewModel;
        LiveData<String> viewModelEmailField = null;
        // Runs for any bit. getEmailField() is called again on each pass, so a different LiveData
        // instance replaces the old observer registration. A null view model or field leaves the
        // text null.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelEmailField = viewModel.getEmailField();
            }

            updateLiveDataRegistration(0, viewModelEmailField);
            if (viewModelEmailField != null) {
                viewModelEmailFieldVa = (String) viewModelEmailField.getValue();
            }

        }
        if ((dirtyFlags & 7) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so a value echoed back from the watcher does not trigger another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailFieldVa);
        }
        if ((dirtyFlags & 4) != 0) {
            // The watcher is attached only on a full rebind, after this pass's setText, so the
            // initial value is not written back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.inputTextWatcher);
        }
    }
}
