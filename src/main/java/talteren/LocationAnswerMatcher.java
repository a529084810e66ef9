/*
 * A java9 Predicate that holds a fixed text and tests each answer against it through
 * TalentWizardStepLocationViewModel.matchesText.
 */
package talteren;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;

import java9.util.function.Predicate;

public final class LocationAnswerMatcher implements Predicate {
   /**
    * Set once at construction and passed unchanged as the first argument of matchesText on every
    * test call.
    */
   public final String text;

   public LocationAnswerMatcher(String text) {
      this.text = text;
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

   public final boolean test(Object answer) {
      return TalentWizardStepLocationViewModel.matchesText(this.text, (Answer)answer);
   }
}
