/*
 * Adapts TorvaLinOverviewViewModel.resolvePlaceholderType to the java9 BiFunction interface for
 * one view model instance. apply forwards the stored view model together with its two cast
 * arguments.
 */
package app.torvalin;

import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class ListAndFlagCombiner implements BiFunction {
    public final TorvaLinOverviewViewModel viewModel;

    public ListAndFlagCombiner(TorvaLinOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Expects the List first and the Boolean second, the reverse of BooleanListCombiner.
        // Arguments of other types throw ClassCastException.
        return TorvaLinOverviewViewModel.resolvePlaceholderType(this.viewModel, (List) obj, (Boolean) obj2);
    }
}
