/*
 * Predicate bound to a pattern Survey: test casts the value to Survey and returns
 * SurveyManager.Companion.sameId(pattern, survey), throwing ClassCastException for other types.
 * The combinator overrides only call the interface defaults.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import java9.util.function.Predicate;

public final class SurveyMatchPredicate implements Predicate {
    public final Survey pattern;

    public SurveyMatchPredicate(Survey pattern) {

        this.pattern = pattern;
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
    public final boolean test(Object obj) {

        return SurveyManager.Companion.sameId(pattern, (Survey) obj);
    }
}
