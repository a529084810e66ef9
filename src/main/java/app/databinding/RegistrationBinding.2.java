package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

/**
 * Registration card binding. Bit 1 marks the view model and bit 2 a full rebind.
 */
public class RegistrationBinding extends RegistrationEmptyCardBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // The placeholder container has an id but no binding, and it is mapped to slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.placeholder_container, 3);
    }

    public RegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RegistrationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NavigationViewModel vm = this.mViewModel;
        // Mask 3 covers a view model change or a full rebind. Without a view model, the tint color
        // is 0.
        int iconColor = (3 & dirtyFlags) != 0 && vm != null ? vm.getIconColor() : 0;
        if ((dirtyFlags & 2) != 0) {
            // The gray title color comes from a resource and is applied only on a full rebind.
            this.title.setTextColor(getColorFromResource(this.title, R.color.text_gray));
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setImageTint(this.icon, iconColor, false);
        }
    }

    private RegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, and slot 3 is the id-only placeholder container.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[3]);
        this.card.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((RegistrationViewModel) variable);
        return true;
    }
}
