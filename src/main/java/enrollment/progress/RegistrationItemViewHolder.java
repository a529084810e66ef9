/*
 * Binds one enrollment step to its row layout. The adapter passes the step together with its
 * position flags, and bind applies them to the row at once.
 */
package enrollment.progress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

import app.databinding.RegistrationItemBinding;

/**
 * One step of an enrollment: its title, description, action text and status. The dashed line
 * joins a step to the next one, so the last step has none.
 */
public final class RegistrationItemViewHolder extends RecyclerView.ViewHolder {

	private final RegistrationItemBinding binding;

	public RegistrationItemViewHolder(RegistrationItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public final void bind(EnrollmentProgressItem item, boolean isFirst, boolean isLast) {
		binding.setItem(item);
		// GONE rather than INVISIBLE, so the last row keeps no empty room where the line would be.
		binding.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
		// Applied right away so a recycled row never shows the previous step's data for a frame.
		binding.executePendingBindings();
	}
}
