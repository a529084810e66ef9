/*
 * Binds one autocomplete place prediction to a TextView: the text comes from the view model's
 * primary-text helper, and a click hands the prediction to the view model. setPrediction and
 * setViewModel each set a dirty bit and request a rebind. executeBindings reads and clears the
 * bits under a lock and resets the text when either variable changed. No LiveData is observed, so
 * onFieldChange never reports a change.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel;

import app.binding.callback.ClickCallback;

public class JobsLocationItemBinding extends JobsLocationBinding2 implements ClickCallback.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks the prediction, 2 the view model and 4 a full rebind; mask 7 covers all three.
     */
    private long mDirtyFlags = -1;
    private final TextView mPredictionText;
    /**
     * Created once in the constructor and attached only during a full rebind.
     */
    private final View.OnClickListener mCallback2;

    public JobsLocationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            // Bit 4 is set only here; it alone attaches the click listener, and because mask 7
            // includes it the text is recomputed as well.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.prediction == variableId) {
            setPrediction((AutocompletePrediction) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((JobsLocationViewModel) variable);
        }
        return true;
    }

    public void setPrediction(AutocompletePrediction prediction) {
        this.mPrediction = prediction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.prediction);
        super.requestRebind();
    }

    public void setViewModel(JobsLocationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int position, View view) {
        AutocompletePrediction prediction = this.mPrediction;
        JobsLocationViewModel vm = this.mViewModel;
        boolean z = vm != null;
        if (z) {
            vm.onLocationClicked(prediction);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AutocompletePrediction autocompletePrediction = this.mPrediction;
        String prediction = null;
        JobsLocationViewModel vm = this.mViewModel;
        // Without a view model, prediction stays null and the text is set to null even when a
        // prediction exists; for example flags 1 with no view model set the text to null.
        if ((7 & dirtyFlags) != 0 && vm != null) {
            prediction = vm.getPrimaryTextString(autocompletePrediction);
        }
        if ((4 & dirtyFlags) != 0) {
            this.mPredictionText.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mPredictionText, prediction);
        }
    }

    private JobsLocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // bindings[0] is the root itself, the only mapped view.
        this.mPredictionText = (TextView) bindings[0];
        this.mPredictionText.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickCallback(this, 1);
        // Sets bit 4 so the first pass attaches mCallback2 and sets the text.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
