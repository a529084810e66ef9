/*
 * RecyclerView row that shows a plain string as the exam title through a header binding; bind only
 * sets the title variable on that binding.
 */
package exam;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExamRegistrationHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StringViewHolder extends RecyclerView.ViewHolder {
	private final ExamRegistrationHeaderBinding binding;

	public StringViewHolder(ExamRegistrationHeaderBinding examRegistrationHeaderBinding) {
		super(examRegistrationHeaderBinding.getRoot());
		Intrinsics.checkNotNullParameter(examRegistrationHeaderBinding, "binding");
		this.binding = examRegistrationHeaderBinding;
	}

	public final void bind(String str) {
		binding.setExamTitle(str);
	}
}
