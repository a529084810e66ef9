/*
 * A predicate with a single shared instance that lets java9-style filtering check answers against
 * the interests view model's acceptance check. It casts each tested object to Answer and passes it
 * on. It holds no state of its own.
 */
package brivarex;

import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

import java9.util.function.Predicate;

public final class AnswerCheckPredicate implements Predicate {
    /**
     * The only instance, because the constructor is private. Callers share it instead of creating
     * new ones.
     */
    public static final AnswerCheckPredicate INSTANCE = new AnswerCheckPredicate();

    private AnswerCheckPredicate() {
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
        // Any object that is not an Answer fails here with ClassCastException.
        return TalentWizardStepInterestsViewModel.access$acceptAnswer((Answer) answer);
    }
}
