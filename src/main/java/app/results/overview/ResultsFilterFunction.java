/*
 * Binds a view model into a BiFunction that forwards a List and a Predicate to
 * ResultsOverviewViewModel.groupResultsByDate.
 */
package app.results.overview;

import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;
import java9.util.function.Predicate;


public final class ResultsFilterFunction implements BiFunction {
    public final ResultsOverviewViewModel viewModel;

    public ResultsFilterFunction(ResultsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The Predicate is the second argument, so instances such as ResultTextPredicate or
        // ResultPassPredicate can be supplied here.
        return ResultsOverviewViewModel.groupResultsByDate(this.viewModel, (List) obj, (Predicate) obj2);
    }
}
