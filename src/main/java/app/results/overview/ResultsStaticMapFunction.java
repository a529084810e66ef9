/*
 * Offers ResultsOverviewViewModel.resolvePlaceholderType as a BiFunction; it holds no view model,
 * so one shared instance serves all callers.
 */
package app.results.overview;

import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java.util.Map;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class ResultsStaticMapFunction implements BiFunction {
    public static final ResultsStaticMapFunction INSTANCE = new ResultsStaticMapFunction();

    private ResultsStaticMapFunction() {
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Expects a Map and a Boolean; other types fail the casts.
        return ResultsOverviewViewModel.resolvePlaceholderType((Map) obj, (Boolean) obj2);
    }
}
