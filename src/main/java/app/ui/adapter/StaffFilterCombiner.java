/*
 * Wraps LecturerOverviewViewModel.isEmptyResultOf as a java9 BiFunction bound to one view model,
 * casting the first argument to a List and the second to a Predicate.
 */
package app.ui.adapter;

import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;
import java9.util.function.Predicate;


public final class StaffFilterCombiner implements BiFunction {
    public final LecturerOverviewViewModel viewModel;

    public StaffFilterCombiner(LecturerOverviewViewModel lecturerOverviewViewModel) {
        this.viewModel = lecturerOverviewViewModel;
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object t1, Object t2) {
        // These are raw casts: they check only that the arguments are a List and a Predicate, not
        // their element or input types.
        return LecturerOverviewViewModel.isEmptyResultOf(this.viewModel, (List) t1, (Predicate) t2);
    }
}
