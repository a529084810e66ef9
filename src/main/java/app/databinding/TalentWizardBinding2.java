package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

/**
 * Binding for a layout whose only view is the root coordinator. No variable or observed field
 * drives any view.
 */
public class TalentWizardBinding2 extends TalentWizardBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CoordinatorLayout mCoordinator;

    private long mDirtyFlags = -1;


    public TalentWizardBinding2(@NonNull androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TalentWizardBinding2(@NonNull androidx.databinding.e_2 bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                );
        mCoordinator = (CoordinatorLayout) bindings[0];
        mCoordinator.setTag(null);
        setRootTag(root);
        I();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void I() {
        synchronized (this) {
            // 0x2 is the only bit ever set here. v() clears it without writing to any view.
            mDirtyFlags = 0x2L;
        }
        Q();
    }

    @Override
    public boolean Y(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts id 63 and stores the model. Nothing marks a flag or rebinds, since no view reads
        // it.
        if (63 == variableId) {
            setViewModel((TalentWizardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TalentWizardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void v() {
        // Clears the pending flag so G() returns false after one pass. It writes to no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
