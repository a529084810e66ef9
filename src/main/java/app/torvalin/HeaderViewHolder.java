/*
 * Wraps the header row's data binding; bindHeader takes no data.
 */
package app.torvalin;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentSupportOverviewHeaderItemBinding;

/**
 * Holder of the overview's header row; its binding already holds the view model, so binding the
 * row only applies pending changes.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final StudentSupportOverviewHeaderItemBinding binding;

    public HeaderViewHolder(StudentSupportOverviewHeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * executePendingBindings applies the binding's pending changes now instead of on the next
     * frame.
     */
    public void bindHeader() {
        binding.executePendingBindings();
    }
}
