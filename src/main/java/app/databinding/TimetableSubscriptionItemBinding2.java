/*
 * Binds a selectable key/value row in the timetable subscription wizard. The row shows the item's
 * key and is highlighted, with a visible check icon, when the view model's query LiveData holds a
 * value equal to the item's value. Setters for the item and view model set dirty bits and request
 * a rebind. The query LiveData is observed through local field slot 0, so a new query value sets
 * bit 0x1 without any setter call. The bits are 0x1 query value, 0x2 item, 0x4 view model and 0x8
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.KeyValue;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;

public class TimetableSubscriptionItemBinding2 extends TimetableSubscriptionItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public TimetableSubscriptionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root layout, the label and the check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimetableSubscriptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved, and slot 0 holds viewModel.query.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside both masks 0xa and 0xf, so every view is
                // refreshed.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id reported for LiveData changes. Any new query value
            // therefore sets bit 0x1 and returns true to request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((KeyValue) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TimetableSubscriptionWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TimetableSubscriptionWizardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xf, so a new view model re-reads the query and the
            // selection but not the label text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(KeyValue Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xa and 0xf, so it refreshes both the key text and the
            // selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps query changes that arrive during this bind
            // for the next pass.
            mDirtyFlags = 0;
        }
        // item
        com.velsazo.mijnstucommapp.models.timetable.KeyValue item = this.item;
        int textColorVmQueryValueIsItemValueR_colorDefault_blueR_colorCard_content_text_color_black = 0;
        int valueIsItemValueViewVISIBLEViewINVISIBLE = 0;
        // item.value
        java.lang.String itemValue = null;
        // viewModel.query
        LiveData viewModelQuery = null;
        // vm.query.value
        java.lang.String vmQueryValue = null;
        boolean vmQueryValueEqualsItemValue = false;
        // item.key
        java.lang.String itemKey = null;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // The key is read only on an item change or a full refresh, since nothing else
                // alters it.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.key
                        itemKey = item.getKey();
                    }
                }
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.query;
                }
                // Runs every time the selection is recomputed, so the binding observes whichever
                // query LiveData the current view model holds. Passing null drops the previous
                // observer.
                updateLiveDataRegistration(0, viewModelQuery);
                if (viewModelQuery != null) {
                    // read viewModel.query.value
                    vmQueryValue = (java.lang.String) viewModelQuery.getValue();
                }
                // A null query value leaves the result false, so the row is not selected.
                // Otherwise String.equals compares it with the item value, and a null item value
                // also gives false. Example: a query value "B" with an item value "B" yields true,
                // a default_blue label and a visible check icon.
                if (vmQueryValue != null) {
                    // read vm.query.value.equals(item.value)
                    vmQueryValueEqualsItemValue = vmQueryValue.equals(itemValue);
                }
            // These bits only record the chosen branch in the local copy, which is discarded when
            // the method returns.
            if((dirtyFlags & 0xfL) != 0) {
                if(vmQueryValueEqualsItemValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.query.value.equals(item.value) ? R.color.default_blue : R.color.card_content_text_color_black
                textColorVmQueryValueIsItemValueR_colorDefault_blueR_colorCard_content_text_color_black = ((vmQueryValueEqualsItemValue) ? (getColorFromResource(this.labelText, R.color.default_blue)) : (getColorFromResource(this.labelText, R.color.card_content_text_color_black)));
                // read vm.query.value.equals(item.value) ? View.VISIBLE : View.INVISIBLE
                valueIsItemValueViewVISIBLEViewINVISIBLE = ((vmQueryValueEqualsItemValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Only an item change or a full refresh rewrites the label text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemKey);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.labelText.setTextColor(textColorVmQueryValueIsItemValueR_colorDefault_blueR_colorCard_content_text_color_black);
            // INVISIBLE keeps the icon's space in the layout whether or not the row is selected.
            this.checkIcon.setVisibility(valueIsItemValueViewVISIBLEViewINVISIBLE);
        }
    }
}
