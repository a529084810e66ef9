/*
 * A predicate over answers that carries a search text. It passes each tested answer, together with
 * that text, to the interests view model's search-match check.
 */
package brivarex;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

import java9.util.function.Predicate;

public final class AnswerContainsPredicate implements Predicate {
    /**
     * Fixed at construction, so a different search text needs a new predicate instance.
     */
    public final CharSequence text;

    public AnswerContainsPredicate(CharSequence text) {
        this.text = text;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object answer) {
        // The text goes first and the answer second; a non-Answer object fails the cast with
        // ClassCastException.
        return TalentWizardStepInterestsViewModel.access$matchesSearchText(text, (Answer) answer);
    }
}
