/*
 * Holds one issue row's data binding and resets the row's minimum height.
 */
package app.torvalin;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.student_support.Issue;

import app.databinding.StudentSupportQuestionItemBinding;

/**
 * Holder of one issue row of the student-support overview.
 * The last row may be stretched to fill the screen; clearHeight and applyDefaultHeight drop that
 * extra height again.
 */
public final class IssueViewHolder extends RecyclerView.ViewHolder {
    private final StudentSupportQuestionItemBinding binding;

    public IssueViewHolder(StudentSupportQuestionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Issue issue) {
        binding.setIssue(issue);
        // The binding is applied at once, so when the adapter's layout listeners read the row's
        // measured height, it reflects the new issue.
        binding.executePendingBindings();
    }

    public void clearHeight() {
        itemView.setMinimumHeight(0);
    }

    /**
     * Same effect as clearHeight: a minimum of 0 lets the row shrink back to its content height.
     */
    public void applyDefaultHeight() {
        itemView.setMinimumHeight(0);
    }
}
