/*
 * Two-way binds a phone number input to the view model's telephone LiveData. executeBindings reads
 * the LiveData value into the input and registers the LiveData as observed field 0, so later value
 * changes reach onFieldChange, set a dirty bit and refresh the text. In the other direction,
 * phoneNumberWatcher is attached once on a full rebind and writes every edit back into the same
 * LiveData. The view model is looked up each time, so replacing it switches both directions to the
 * new LiveData on the next bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;

public class JobsContactMeBinding6 extends JobsContactMeBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // Writes edits of the input back into the view model's telephone field
    private InverseBindingListener phoneNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Despite the name, this reads the text of mobileInput, the phone field.
            String emailInputGetTextString = TextViewBindingAdapter.getTextString(JobsContactMeBinding6.this.mobileInput);
            JobsContactMeViewModel ViewModel = JobsContactMeBinding6.this.viewModel;
            boolean viewModelTelephoneField = false;
            if (ViewModel != null) {
                viewModelTelephoneField = true;
            }
            if (viewModelTelephoneField) {
                MutableLiveData<String> viewModelTelephoneField2 = ViewModel.getTelephoneField();
                boolean viewModelTelephoneField3 = false;
                if (viewModelTelephoneField2 != null) {
                    viewModelTelephoneField3 = true;
                }
                if (viewModelTelephoneField3) {
                    // If the view model or its LiveData is null, the edit is dropped; setValue
                    // needs the main thread, which is where text watchers run.
                    viewModelTelephoneField2.setValue(emailInputGetTextString);
                }
            }
        }
    };
    /**
     * Bit 1 marks a telephone LiveData change, bit 2 a new view model and bit 4 a full rebind.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_start, 2);
        viewsWithIds.put(R.id.guideline_end, 3);
        // These three ids map to slots 2 to 4 so the guidelines and the input layout are found
        // without binding tags.
        viewsWithIds.put(R.id.til_phone_number, 4);
    }

    public JobsContactMeBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    /**
     * Only fieldId 0 means a value change for this LiveData; any other id is reported as unhandled
     * by returning false.
     */
    private boolean onPhoneNumberChange(MutableLiveData<String> Telephone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(JobsContactMeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String telephoneValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobsContactMeViewModel ViewModel = this.viewModel;
        String viewModelTelephoneFieldValue = null;
        // Mask 7 covers all three bits, so any change re-reads the LiveData from the current view
        // model.
        if ((7 & dirtyFlags) != 0) {
            MutableLiveData<String> ViewModelTelephoneField;
            if (ViewModel != null) {
                ViewModelTelephoneField = ViewModel.getTelephoneField();
            } else {
                ViewModelTelephoneField = null;
            }
            // Registering slot 0 with the current LiveData replaces any earlier one, so a swapped
            // view model's old LiveData no longer updates this binding; null clears the slot.
            updateLiveDataRegistration(0, ViewModelTelephoneField);
            if (ViewModelTelephoneField != null) {
                telephoneValue = (String) ViewModelTelephoneField.getValue();
            } else {
                telephoneValue = null;
            }
            viewModelTelephoneFieldValue = telephoneValue;
        }
        if ((7 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // stops the watcher's write-back from coming round as a second edit.
            TextViewBindingAdapter.setText(this.mobileInput, viewModelTelephoneFieldValue);
        }
        if ((4 & dirtyFlags) != 0) {
            // The three nulls leave out the before, on and after text callbacks, keeping only the
            // inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, this.phoneNumberWatcher);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int result) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the telephone LiveData registered in executeBindings.
                return onPhoneNumberChange((MutableLiveData) object, result);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((JobsContactMeViewModel) variable);
        return true;
    }

    private JobsContactMeBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 used above.
        super(bindingComponent, root, 1, (Guideline) bindings[3], (Guideline) bindings[2], (TextInputEditText) bindings[1], (TextInputLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
