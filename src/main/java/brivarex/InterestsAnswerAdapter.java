package brivarex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

import java.util.List;

import app.databinding.WizardStepInterestSelectedBinding;

public final class InterestsAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private final TalentWizardStepInterestsViewModel viewModel;
   private final List<Answer> answers;

   public InterestsAnswerAdapter(TalentWizardStepInterestsViewModel viewModel) {
      this.viewModel = viewModel;
      // The view model's selected answers, changed in place as answers are added and removed.
      this.answers = viewModel.selectedAnswers.getValue();
   }

   /**
    * Call after the answer at pos is gone; when one item is left only position 0 is signalled
    * removed, otherwise pos is signalled removed and items from pos are rebound.
    */
   public final void refreshAfterRemoval(int pos) {
      if (this.answers.size() == 1) {
         this.notifyItemRemoved(0);
      } else {
         this.notifyItemRemoved(pos);
         this.notifyItemRangeChanged(pos, this.answers.size() - pos);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      WizardStepInterestSelectedBinding binding = WizardStepInterestSelectedBinding.inflate(inflater, parent, false);
      // Each holder gets the shared view model so item bindings can call back into it.
      return new InterestsAnswerViewHolder(binding, this.viewModel);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Position must lie within the answers list or get throws.
      Answer answer = this.answers.get(position);
      InterestsAnswerViewHolder answerHolder = (InterestsAnswerViewHolder) holder;
      answerHolder.bind(answer);
   }

   @Override
   public int getItemCount() {
      return this.answers.size();
   }
}
