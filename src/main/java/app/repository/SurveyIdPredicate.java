package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import functions.PredicateCombinators;
import java9.util.function.Predicate;

public final class SurveyIdPredicate implements Predicate {
    public final String surveyId;

    public SurveyIdPredicate(String surveyId) {

        this.surveyId = surveyId;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {

        return SurveyManager.Companion.matchesId(surveyId, (Survey) obj);
    }
}
