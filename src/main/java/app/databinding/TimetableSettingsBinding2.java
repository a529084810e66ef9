/*
 * Binds a timetable settings layout whose only mapped view is its root, with no observed fields
 * and no data-driven view updates. setViewModel only stores the model, without dirty bits or a
 * rebind request. executeBindings only clears the pending bits, so data never changes the root
 * view.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

public class TimetableSettingsBinding2 extends TimetableSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts SCHEMA_INCLUDES = null;
    private static final SparseIntArray SCHEMA_IDS = null;

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public TimetableSettingsBinding2(DataBindingComponent bindingComponent, View boundView) {
        // One slot, the root CoordinatorLayout.
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 1, SCHEMA_INCLUDES, SCHEMA_IDS));
    }
    private TimetableSettingsBinding2(DataBindingComponent bindingComponent, View boundView, Object[] bindings) {

        // Zero observable fields, so onFieldChange always returns false.
        super(bindingComponent, boundView, 0
        );

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(boundView);
        invalidateAll();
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
        synchronized(this) {

            // Makes hasPendingBindings report true until the next executeBindings clears the bits.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {

            setViewModel((TimetableSettingsViewModel) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TimetableSettingsViewModel viewModel) {

        // Sets no dirty bit, sends no property notification and requests no rebind; the model is
        // only stored.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits without reading them, because no view depends on data.
        synchronized(this) {

            this.dirtyFlags = 0;
        }
    }

}
