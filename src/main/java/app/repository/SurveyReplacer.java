/*
 * Replacement step that SurveyManager.Companion.mergeStored hands to Lists.replaceAll. Each
 * fetched survey is passed to replaceSurvey, which returns either the cached counterpart or the
 * same survey. The ids and surveys fields are the cached ids and cached surveys, in that order.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import java.util.List;

import java9.util.function.Function;
import java9.util.function.UnaryOperator;

public final class SurveyReplacer implements UnaryOperator {
    public final List ids;
    public final List surveys;

    public SurveyReplacer(List list, List list2) {
        this.ids = list;
        this.surveys = list2;
    }

    @Override
    public Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return SurveyManager.Companion.replaceSurvey(this.ids, this.surveys, (Survey) obj);
    }

    @Override
    public Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }
}
