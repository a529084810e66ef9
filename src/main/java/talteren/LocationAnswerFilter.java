/*
 * Exposes TalentWizardStepLocationViewModel.isEmptyOrNoMatch as one shared, stateless java9
 * BiFunction taking a list of answers and a predicate.
 */
package talteren;

import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;
import java9.util.function.Predicate;

public final class LocationAnswerFilter implements BiFunction {
   public static final LocationAnswerFilter instance = new LocationAnswerFilter();

   private LocationAnswerFilter() {
   }

   public BiFunction andThen(final Function function) {
      return BiFunction.super.andThen(function);
   }

   /**
    * The first argument is cast to List and the second to Predicate, so other types throw
    * ClassCastException.
    */
   public final Object apply(Object answers, Object predicate) {
      return TalentWizardStepLocationViewModel.isEmptyOrNoMatch((List)answers, (Predicate)predicate);
   }
}
