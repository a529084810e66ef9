/*
 * Binds one DashboardViewModel to a BiFunction that passes its two arguments, together with that
 * view model, to DashboardViewModel.enrollmentPlaceholder.
 */
package dashboard;

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class DashboardViewModelCombiner implements BiFunction {
    public final DashboardViewModel viewModel;

    public DashboardViewModelCombiner(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The argument order differs from the stateless combiners: the List comes first and the
        // Boolean second, and both follow the view model in the call.
        return DashboardViewModel.enrollmentPlaceholder(this.viewModel, (List) obj, (Boolean) obj2);
    }
}
