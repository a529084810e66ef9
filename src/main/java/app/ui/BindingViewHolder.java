/*
 * Recycler row holder that writes values into its data binding and applies them immediately.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding mBinding;

    public final void setVariable(int variableId, Object value) {
        this.mBinding.setVariable(variableId, value);
        // Applying now, not on the next frame, lets a recycled row show the new value as soon as
        // it is bound.
        this.mBinding.executePendingBindings();
    }

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public final void setKey(Object value) {
        setVariable(25, value);
    }
}
