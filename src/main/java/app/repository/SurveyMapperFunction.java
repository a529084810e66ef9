package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;
import functions.FunctionComposition;
import java9.util.function.Function;
import lookup.SurveyLookup;

/**
 * Function that maps a Survey through SurveyManager.Companion.extractId using the given lookup.
 * Input that is not a Survey throws ClassCastException.
 */
public final class SurveyMapperFunction implements Function {
    public final SurveyLookup upToDate;

    public SurveyMapperFunction(SurveyLookup upToDate) {

        this.upToDate = upToDate;
    }

    @Override
    public Function andThen(Function function) {

        return FunctionComposition.andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {

        return SurveyManager.Companion.extractId(upToDate, (Survey) obj);
    }

    @Override
    public Function compose(Function before) {
        return FunctionComposition.compose(this, before);
    }
}
