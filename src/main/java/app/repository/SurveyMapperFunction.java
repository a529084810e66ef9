/*
 * Function bound to a Kotlin property reference: apply casts its input to Survey and returns
 * SurveyManager.Companion.extractId(upToDate, survey). A non-Survey input throws
 * ClassCastException, and andThen and compose just use the defaults.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;
import java9.util.function.Function;
import kotlin.reflect.KProperty1;

public final class SurveyMapperFunction implements Function {
    public final KProperty1 upToDate;

    public SurveyMapperFunction(KProperty1 upToDate) {

        this.upToDate = upToDate;
    }

    @Override
    public Function andThen(Function function) {

        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {

        return SurveyManager.Companion.extractId(upToDate, (Survey) obj);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
