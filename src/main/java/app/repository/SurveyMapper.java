/*
 * Unary operator bound to one Survey: apply casts its input to Survey and returns
 * SurveyManager.Companion.pickUpdated(survey, input). A non-Survey input throws
 * ClassCastException, and andThen and compose just use the defaults.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import java9.util.function.Function;
import java9.util.function.UnaryOperator;

public final class SurveyMapper implements UnaryOperator {
    public final Survey survey;

    public SurveyMapper(Survey survey) {

        this.survey = survey;
    }

    @Override
    public Function andThen(Function function) {

        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {

        return SurveyManager.Companion.pickUpdated(survey, (Survey) obj);
    }

    @Override
    public Function compose(Function before) {
        return UnaryOperator.super.compose(before);
    }
}
