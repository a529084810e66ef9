/*
 * Wraps TalentWizardStepLocationViewModel.answerWhenPromptHidden as one shared, stateless java9
 * BiFunction over a flag and an answer.
 */
package talteren;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class LocationBooleanAnswerCombiner implements BiFunction {
   public static final LocationBooleanAnswerCombiner instance = new LocationBooleanAnswerCombiner();

   private LocationBooleanAnswerCombiner() {
   }

   public BiFunction andThen(final Function function) {
      return BiFunction.super.andThen(function);
   }

   /**
    * The flag is cast to Boolean and the answer to Answer, so passing them in the other order
    * throws ClassCastException.
    */
   public final Object apply(Object flag, Object answer) {
      return TalentWizardStepLocationViewModel.answerWhenPromptHidden((Boolean)flag, (Answer)answer);
   }
}
