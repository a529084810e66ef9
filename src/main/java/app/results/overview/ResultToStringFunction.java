/*
 * Maps a Result to the value of the bound view model's getResultDate, as a raw java9 Function.
 */
package app.results.overview;

import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java9.util.function.Function;


public final class ResultToStringFunction implements Function {
    public final ResultsOverviewViewModel viewModel;

    public ResultToStringFunction(ResultsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java9.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java9.util.function.Function
    public final Object apply(Object obj) {
        // The cast requires a Result; the returned object is whatever getResultDate produces.
        return this.viewModel.getResultDate((Result) obj);
    }

    /**
     * andThen and compose just forward to the interface defaults.
     */
    @Override // java9.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
