/*
 * Adapts a LecturerOverviewViewModel call to the java9 BiFunction interface. The raw arguments are
 * cast to a Map and a Boolean and passed, with the stored view model, to resolvePlaceholderTypeOf.
 */
package app.ui.adapter;

import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

import java.util.Map;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class GroupedStaffCombiner implements BiFunction {
    public final LecturerOverviewViewModel viewModel;

    public GroupedStaffCombiner(LecturerOverviewViewModel lecturerOverviewViewModel) {
        this.viewModel = lecturerOverviewViewModel;
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object t1, Object t2) {
        // Arguments of the wrong type fail here with ClassCastException.
        return LecturerOverviewViewModel.resolvePlaceholderTypeOf(this.viewModel, (Map) t1, (Boolean) t2);
    }
}
