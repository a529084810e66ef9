/*
 * A row holder for a selected interest answer. The binding gets the view model once at
 * construction, and each bind call only replaces the answer.
 */
package brivarex;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

import app.databinding.WizardStepInterestSelectedBinding;

public final class InterestsAnswerViewHolder extends RecyclerView.ViewHolder {
   private final WizardStepInterestSelectedBinding binding;

   public InterestsAnswerViewHolder(final WizardStepInterestSelectedBinding binding, TalentWizardStepInterestsViewModel viewModel) {
      super(binding.getRoot());
      this.binding = binding;
      // Set once here, so a recycled holder keeps the same view model and only its answer changes.
      this.binding.setViewModel(viewModel);
   }

   public void bind(Answer answer) {
      this.binding.setAnswer(answer);
   }
}
