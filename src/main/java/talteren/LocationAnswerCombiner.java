/*
 * Wraps the static hasBothAnswers check of TalentWizardStepLocationViewModel as one shared,
 * stateless java9 BiFunction instance.
 */
package talteren;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class LocationAnswerCombiner implements BiFunction {
   public static final LocationAnswerCombiner instance = new LocationAnswerCombiner();

   private LocationAnswerCombiner() {
   }

   public BiFunction andThen(final Function function) {
      return BiFunction.super.andThen(function);
   }

   /**
    * Both arguments are cast to Answer before the call, so any other type throws
    * ClassCastException.
    */
   public final Object apply(Object first, Object second) {
      return TalentWizardStepLocationViewModel.hasBothAnswers((Answer)first, (Answer)second);
   }
}
