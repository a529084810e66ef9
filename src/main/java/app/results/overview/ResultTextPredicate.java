/*
 * Wraps ResultsOverviewViewModel.matchesQuery as a Predicate, fixing the view model and query at
 * construction so each test call supplies only a Result.
 */
package app.results.overview;

import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java9.util.function.Predicate;


public final class ResultTextPredicate implements Predicate {
    public final ResultsOverviewViewModel viewModel;
    /**
     * Held by reference as given, so if a mutable CharSequence is changed later, later tests see
     * the new text.
     */
    public final CharSequence query;

    public ResultTextPredicate(ResultsOverviewViewModel viewModel, CharSequence charSequence) {
        this.viewModel = viewModel;
        this.query = charSequence;
    }

    @Override // java9.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java9.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java9.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java9.util.function.Predicate
    public final boolean test(Object obj) {
        // Argument order to matchesQuery is view model, query, then the tested Result; a
        // non-Result fails the cast.
        return ResultsOverviewViewModel.matchesQuery(this.viewModel, this.query, (Result) obj);
    }
}
