/*
 * Wraps TalentWizardStepLocationViewModel.isSelectable as one shared, stateless java9 Predicate
 * over answers; and, or and negate only defer to the interface defaults.
 */
package talteren;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

import java9.util.function.Predicate;

public final class LocationAnswerPredicate implements Predicate {
   public static final LocationAnswerPredicate instance = new LocationAnswerPredicate();

   private LocationAnswerPredicate() {
   }

   public Predicate and(final Predicate predicate) {
      return Predicate.super.and(predicate);
   }

   public Predicate negate() {
      return Predicate.super.negate();
   }

   public Predicate or(final Predicate predicate) {
      return Predicate.super.or(predicate);
   }

   /**
    * The argument is cast to Answer, so a value of another type throws ClassCastException instead
    * of testing false.
    */
   public final boolean test(Object answer) {
      return TalentWizardStepLocationViewModel.isSelectable((Answer)answer);
   }
}
