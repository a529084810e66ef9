/*
 * Wraps the header row's binding: the two setters only place values in the binding, and
 * setupActions then applies them. The adapter is expected to call both setters before
 * setupActions, so the card's title, chart and click all see the current values.
 */
package enrollment.progress;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import app.databinding.RegistrationHeaderBinding;

/**
 * The registration list's header row: the enrollment progress card (title and pie chart). The card
 * opens the enrollment dropdown when there is more than one enrollment to choose from (completed).
 */
public final class RegistrationHeaderViewHolder extends RecyclerView.ViewHolder {

	private final RegistrationHeaderBinding binding;

	public RegistrationHeaderViewHolder(RegistrationHeaderBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public final void setEnrollmentProgress(EnrollmentProgress enrollmentProgress) {
		binding.setEnrollmentProgress(enrollmentProgress);
	}

	public final void setCompleted(boolean completed) {
		binding.setCompleted(completed);
	}

	/** Applies the progress and flag set above, so the card's click goes to the view model now. */
	public final void setupActions() {
		// Without this the binding would apply its changes on the next frame, and a recycled
		// header would briefly show the previous progress.
		binding.executePendingBindings();
	}
}
