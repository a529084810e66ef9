/*
 * Binds the add-person form's nine views to a view model. On a full rebind it hooks the name input
 * so that every edit is written into viewModel.name, and it hooks the button to onSaveClicked.
 * Whenever the view model changes, it re-registers slot 0 on that name LiveData. setViewModel and
 * invalidateAll only set bits (0x1 view model changed, 0x2 full rebind) and request a rebind;
 * executeBindings later takes the bits, clears them and acts on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person.FollowFunctionAddPersonViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Binding of follow_function_activity_add_person. The tree holds its base class
 * (FollowFunctionAddPersonBinding2) but not the class the data binding compiler generated for it;
 * this one maps the views in the order of the base class, keeps the variables and rebinds on their
 * change. The layout's expressions are not in the tree: the name field writes the view model's name
 * (two-way, as the view model's public MediatorLiveData reads it) and the button calls onSaveClicked,
 * the view model's members no other caller uses.
 */
public class FollowFunctionAddPersonBinding extends FollowFunctionAddPersonBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root LinearLayout from slot 0; the base class holds the other eight views.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty from creation; invalidateAll in
     * the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FollowFunctionAddPersonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FollowFunctionAddPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for viewModel.name. The casts must follow the base
        // constructor's parameter order, button through title at slots 1 to 8; a view of another
        // type at a slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (EditText) bindings[4]
            , (NestedScrollViewWithTransparentHeader) bindings[5]
            , (RelativeLayout) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags mapBindings read, leaving the views untagged.
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.card.setTag(null);
        this.secondaryCard.setTag(null);
        this.input.setTag(null);
        this.scrollView.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 alone is enough, since executeBindings' 0x3 mask also
            // covers it.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FollowFunctionAddPersonViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FollowFunctionAddPersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Name changes mark nothing dirty, because the views only write the name and never read it
        // back.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear under the lock, so that changes made while binding set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The name is observed as the two-way binding does, so the view model's sources on it run.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the slot is unregistered. Example: setViewModel after the
            // first bind leaves 0x1; 0x1 & 0x3 re-registers, but 0x1 & 0x2 is zero, so the
            // listeners stay. That is enough, since they read mViewModel when they fire.
            updateLiveDataRegistration(0, mViewModel != null ? mViewModel.name : null);
        }
        // Full rebind: the typed name goes into viewModel.name (two-way), the button saves.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, () -> {
                if (mViewModel != null) {
                    mViewModel.name.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.input));
                }
            });
            this.button.setOnClickListener(view -> {
                if (mViewModel != null) {
                    mViewModel.onSaveClicked();
                }
            });
        }
    }
}
