/*
 * Maps the phone step's seven tagged views into the TalentContactMeBinding2 fields. It tracks two
 * dirty bits, 0x1 for the view model and 0x2 for full invalidation, and reports pending work until
 * a binding pass clears them. setViewModel and invalidateAll each set a bit and request a rebind.
 * executeBindings only clears the bits, so no view is written and no source is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;

/**
 * Binding of talent_detail_contact_me_phone. The tree holds its base class
 * (TalentContactMeBinding2) but not the class the data binding compiler generated for it; this one
 * maps the views in the order of the base class, keeps the variables and rebinds on their change.
 * The layout's expressions are not in the tree: the screen sets the views it shows.
 */
public class TalentDetailContactMePhoneBinding extends TalentContactMeBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public TalentDetailContactMePhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TalentDetailContactMePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (TextInputEditText) bindings[3]
            , (AutoCompleteTextView) bindings[4]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[6]
            );
        // The root LinearLayout sits in slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.phoneInput.setTag(null);
        this.appointmentPreferenceInput.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.appointmentPreferenceInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and true again after
            // each setViewModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TalentContactMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TalentContactMeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bits, so hasPendingBindings turns false. The stored view model is
            // kept but not applied to any view here.
            mDirtyFlags = 0;
        }
    }
}
