/*
 * Binds a student card screen whose only changing content is a list of GenericDetailItem rows. The
 * list is read from the StudentCardViewModel's fields LiveData and handed to the RecyclerView
 * through BindingAdapters.setItems. dirtyFlags uses three bits: 0x1 when the observed list
 * changes, 0x2 when a new view model is set and 0x4 for full invalidation. All three bits lead to
 * the same work, so executeBindings tests one mask, 0x7, and re-reads and re-binds the list on any
 * of them.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.BindingAdapters;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import app.ui.GenericDetailItem;

import java.util.List;

public class StudentCardBindingImpl extends StudentCardBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    // property
    private long dirtyFlags = -1L;

    public StudentCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the FrameLayout at index 0 and the RecyclerView at index 1. Nothing is
        // mapped by id or included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private StudentCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of LiveData local fields this binding observes, and only slot 0 is
        // used.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[0],
                (RecyclerView) bindings[1]);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StudentCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StudentCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the fields LiveData, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItems((LiveData<List<GenericDetailItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(LiveData<List<GenericDetailItem>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        List<GenericDetailItem> items = null;
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        StudentCardViewModel viewModel1 = viewModel;
        if ((dirtyFlagsLocal & 0x7L) != 0) {

                // read viewModel.fieldsLiveData
            LiveData<List<GenericDetailItem>> fieldsLiveDataLiveData = null;
            if(viewModel1!=null) {
                fieldsLiveDataLiveData = viewModel1.getFieldsLiveData();
            }
            // Registering slot 0 replaces the previous observation. With no view model, a null
            // LiveData is registered, items stays null and the list is set to null.
            updateLiveDataRegistration(0, fieldsLiveDataLiveData);


            if(fieldsLiveDataLiveData != null) {
                // read viewModel.fieldsLiveData.getValue()
                items = fieldsLiveDataLiveData.getValue();
            }
        }
        // This uses the same 0x7 mask as above, so a change to the list alone (0x1) still passes
        // the whole current value to the adapter.
        if ((dirtyFlagsLocal & 0x7L) != 0) {


            BindingAdapters.setItems(this.recyclerView, items);
        }
    }

}
