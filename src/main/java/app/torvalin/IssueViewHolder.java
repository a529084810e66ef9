package app.torvalin;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.student_support.Issue;

import app.databinding.TorvaLinQuestionItemBinding;

/**
 * Holder of one issue row of the student-support overview.
 * The last row may be stretched to fill the screen; clearHeight and applyDefaultHeight drop that
 * extra height again.
 */
public final class IssueViewHolder extends RecyclerView.ViewHolder {
    private final TorvaLinQuestionItemBinding binding;

    public IssueViewHolder(TorvaLinQuestionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Issue issue) {
        binding.setIssue(issue);
        binding.executePendingBindings();
    }

    public void clearHeight() {
        itemView.setMinimumHeight(0);
    }

    public void applyDefaultHeight() {
        itemView.setMinimumHeight(0);
    }
}
