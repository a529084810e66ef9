/*
 * Wraps DashboardViewModel.timetableEmptyOrLoading as a two-argument java9 BiFunction, through one
 * shared stateless instance.
 */
package dashboard;

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class DashboardErrorCombiner implements BiFunction {
    public static final DashboardErrorCombiner INSTANCE = new DashboardErrorCombiner();

    private DashboardErrorCombiner() {
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Casts the first argument to Boolean and the second to List, so other types throw
        // ClassCastException.
        return DashboardViewModel.timetableEmptyOrLoading((Boolean) obj, (List) obj2);
    }
}
