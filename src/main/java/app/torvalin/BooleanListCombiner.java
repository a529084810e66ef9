/*
 * Adapts TorvaLinOverviewViewModel.derivePlaceholderType to the java9 BiFunction interface as one
 * shared stateless instance. apply casts its arguments and forwards them, and andThen keeps the
 * interface default.
 */
package app.torvalin;

import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class BooleanListCombiner implements BiFunction {
    public static final BooleanListCombiner INSTANCE = new BooleanListCombiner();

    private BooleanListCombiner() {
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    /**
     * Expects the Boolean first and the List second, the reverse of ListAndFlagCombiner. Other
     * argument types throw ClassCastException.
     */
    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return TorvaLinOverviewViewModel.derivePlaceholderType((Boolean) obj, (List) obj2);
    }
}
