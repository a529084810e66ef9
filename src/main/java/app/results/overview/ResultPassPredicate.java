/*
 * Exposes ResultsOverviewViewModel.acceptAllResults as a java9 Predicate over Result objects,
 * shared through one stateless instance.
 */
package app.results.overview;

import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java9.util.function.Predicate;


public final class ResultPassPredicate implements Predicate {
    /**
     * Holds no state, so this single instance can be reused by every caller.
     */
    public static final ResultPassPredicate INSTANCE = new ResultPassPredicate();

    private ResultPassPredicate() {
    }

    /**
     * and, negate and or only forward to the interface defaults.
     */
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
        // A non-Result argument fails the cast with ClassCastException.
        return ResultsOverviewViewModel.acceptAllResults((Result) obj);
    }
}
