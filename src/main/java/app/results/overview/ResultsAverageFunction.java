/*
 * Adapts ResultsOverviewViewModel.isTabEmpty to a raw BiFunction, binding the view model so
 * callers pass only a tab index and a HashMap.
 */
package app.results.overview;

import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java.util.HashMap;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class ResultsAverageFunction implements BiFunction {
    public final ResultsOverviewViewModel viewModel;

    public ResultsAverageFunction(ResultsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be an Integer and the second a HashMap, or the casts throw.
        return ResultsOverviewViewModel.isTabEmpty(this.viewModel, (Integer) obj, (HashMap) obj2);
    }
}
