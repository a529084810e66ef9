/*
 * Binds the interests step of the talent wizard. It takes the ten views found in the layout, keeps
 * the step and view model variables, and turns each change of them into a rebind request. Every
 * setter ORs its bit into mDirtyFlags under the lock and asks for a rebind; executeBindings then
 * only clears the flags, because no view is bound from the variables here. No LiveData is
 * observed, which is why the local field count is 0 and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

/**
 * Binding of talent_wizard_step_fragment_interests. The tree holds its base class
 * (TalentWizardStepInterestsBinding) but not the class the data binding compiler generated for it;
 * this one maps the views in the order of the base class, keeps the variables and rebinds on their
 * change. The layout's expressions are not in the tree: the screen sets the views it shows.
 */
public class TalentWizardStepFragmentInterestsBinding extends TalentWizardStepInterestsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TalentWizardStepFragmentInterestsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TalentWizardStepFragmentInterestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 9 follow the parameter order of the base
        // constructor, so any change to the layout's views must keep both orders in step.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.searchInput.setTag(null);
        this.selectionContainer.setTag(null);
        this.rlTalentWizardInterestsContainer.setTag(null);
        this.emptyLayout.setTag(null);
        this.interestsList.setTag(null);
        this.selectedList.setTag(null);
        this.footerContainer.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than step and viewModel, which tells the caller that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.step == variableId) {
            setStep((Step) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepInterestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStep(Step Step) {
        this.step = Step;
        synchronized(this) {
            // Bit 0x1 marks the step, 0x2 the view model and 0x4 a full invalidate. No code reads
            // them separately; hasPendingBindings only tests whether any of them is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    public void setViewModel(TalentWizardStepInterestsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Clearing the flags is the whole bind, so hasPendingBindings turns false after each
            // pass.
            mDirtyFlags = 0;
        }
    }
}
