/*
 * Binds a view model into a BiFunction that forwards a HashMap and an Integer to
 * ResultsOverviewViewModel.resultsForTab.
 */
package app.results.overview;

import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java.util.HashMap;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class ResultsMapFunction implements BiFunction {
    public final ResultsOverviewViewModel viewModel;

    public ResultsMapFunction(ResultsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Argument order is map first, tab index second, the reverse of ResultsAverageFunction.
        return ResultsOverviewViewModel.resultsForTab(this.viewModel, (HashMap) obj, (Integer) obj2);
    }
}
