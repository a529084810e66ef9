/*
 * RecyclerView row for one exam registration, backed by a data-binding layout. The constructor
 * attaches the view model to the binding once, while bind swaps in the registration each time the
 * row is reused, so one holder can show different items over its life.
 */
package exam;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExamRegistrationItemBinding;

import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ExamRegistrationViewHolder extends RecyclerView.ViewHolder {
	private final ExamRegistrationItemBinding binding;
	private final String className;
	private final LifecycleOwner viewLifecycleOwner;

	public ExamRegistrationViewHolder(ExamRegistrationItemBinding examRegistrationItemBinding, ExamRegistrationViewModel examRegistrationViewModel, LifecycleOwner viewLifecycleOwner) {
		super(examRegistrationItemBinding.getRoot());
		// These checks run after super, so a null binding already fails in getRoot before its own
		// check.
		Intrinsics.checkNotNullParameter(examRegistrationItemBinding, "binding");
		Intrinsics.checkNotNullParameter(examRegistrationViewModel, "viewModel");
		Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
		this.binding = examRegistrationItemBinding;
		this.viewLifecycleOwner = viewLifecycleOwner;
		String simpleName = ExamRegistrationViewHolder.class.getSimpleName();
		Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
		this.className = simpleName;
		examRegistrationItemBinding.setViewModel(examRegistrationViewModel);
	}

	public final void bind(ExamRegistration examRegistration) {
		Intrinsics.checkNotNullParameter(examRegistration, "examRegistration");
		binding.setRegistration(examRegistration);
		// Applies the new registration to the views at once rather than on the next frame, so a
		// recycled row does not briefly show its previous item.
		binding.executePendingBindings();
		// With a lifecycle owner set, LiveData-backed expressions in the layout keep updating
		// while that lifecycle is active.
		binding.setLifecycleOwner(viewLifecycleOwner);
	}

}
