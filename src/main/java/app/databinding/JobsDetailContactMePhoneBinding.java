/*
 * Keeps the phone step's two inputs in step with the view model both ways. The telephone and
 * appointment LiveData are observed in slots 0 and 1, and their values are written into the
 * inputs. Edits flow back through two InverseBindingListeners attached on a full rebind.
 * setViewModel, invalidateAll and LiveData changes only set bits; executeBindings reads them once,
 * clears them and refreshes each input whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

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

/**
 * Binding of jobs_detail_contact_me_phone: the telephone number and the preferred moment to be
 * called, both bound two-way to the view model (telephoneField, appointmentField). Bits: 0x1
 * telephone live data, 0x2 appointment live data, 0x4 view model, 0x8 a full rebind. Written
 * after the whatsapp step's binding (JobsContactMeBinding6), as the data binding compiler's
 * output for this layout is not in the tree.
 */
public class JobsDetailContactMePhoneBinding extends JobsContactMeBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression: the two guidelines and the two input layouts
     * land in slots 3 to 6. The root and the two inputs (slots 0 to 2) are found by their binding
     * tags, seven slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.til_phone_number, 5);
        sViewsWithIds.put(R.id.til_appointment_preference, 6);
    }

    // Writes edits of the number back into the view model's telephone field
    private InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(JobsDetailContactMePhoneBinding.this.telephoneInput);
            JobsContactMeViewModel viewModel = JobsDetailContactMePhoneBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = viewModel.getTelephoneField();
                if (field != null) {
                    field.setValue(text);
                }
            }
        }
    };

    // Writes the chosen preference back into the view model's appointment field
    private InverseBindingListener dropdownWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(JobsDetailContactMePhoneBinding.this.appointmentInput);
            JobsContactMeViewModel viewModel = JobsDetailContactMePhoneBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = viewModel.getAppointmentField();
                if (field != null) {
                    field.setValue(text);
                }
            }
        }
    };

    private final ConstraintLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public JobsDetailContactMePhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private JobsDetailContactMePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the telephone LiveData and slot 1 for the appointment
        // LiveData. Index order differs from parameter order: the inputs sit at slots 1 and 2, the
        // guidelines at 3 and 4.
        super(bindingComponent, root, 2
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (TextInputEditText) bindings[1]
            , (AutoCompleteTextView) bindings[2]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the tagged views are cleared; the id-mapped ones carry no binding tag.
        this.rootLayout.setTag(null);
        this.telephoneInput.setTag(null);
        this.appointmentInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone suffices, since both refresh masks, 0xd and 0xe, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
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

    @Override
    public void setViewModel(JobsContactMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) from slots 0 and 1 count. Example: the appointment
        // LiveData emits, so slot 1 sets 0x2; only mask 0xe matches that, so only the appointment
        // input is rewritten.
        if (fieldId != BR._all || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both fields come from the same view model.
        JobsContactMeViewModel viewModel = this.mViewModel;
        String telephone = null;
        String appointment = null;
        // 0xd is telephone (0x1), view model (0x4) or full rebind (0x8). Example: setViewModel
        // leaves 0x4, which both masks match, so both slots move to the new model's fields and
        // both inputs are refreshed. The watchers stay as they are, since 0x8 is clear.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> field = viewModel != null ? viewModel.getTelephoneField() : null;
            updateLiveDataRegistration(0, field);
            telephone = field != null ? field.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> field = viewModel != null ? viewModel.getAppointmentField() : null;
            updateLiveDataRegistration(1, field);
            appointment = field != null ? field.getValue() : null;
        }
        // On the first pass the text is set before the watchers are attached, so the initial
        // values are not written back into the fields.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.telephoneInput, telephone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.appointmentInput, appointment);
        }
        // The watchers are attached on a full rebind only, so each is installed once.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.telephoneInput, null, null, null, this.inputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.appointmentInput, null, null, null, this.dropdownWatcher);
        }
    }
}
