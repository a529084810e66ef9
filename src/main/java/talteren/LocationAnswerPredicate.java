package talteren;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

import java9.util.function.Predicate;

import kd.a1_2;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class LocationAnswerPredicate implements Predicate {
   public static final LocationAnswerPredicate instance = new LocationAnswerPredicate();

   private LocationAnswerPredicate() {
   }

   public Predicate and(final Predicate predicate) {
      return a1_2.a(this, predicate);
   }

   public Predicate negate() {
      return a1_2.b(this);
   }

   public Predicate or(final Predicate predicate) {
      return a1_2.c(this, predicate);
   }

   public final boolean test(Object answer) {
      // Arguments must be Answer objects, or the cast fails.
      return TalentWizardStepLocationViewModel.isLocationAnswer((Answer)answer);
   }
}
