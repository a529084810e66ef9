/*
 * Wraps DynamicContentViewModel.headerTitle, taking a list and a string, as a stateless java9
 * BiFunction shared through one instance.
 */
package app.content;

import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class ListLookupFunction implements BiFunction {
    public static final ListLookupFunction instance = new ListLookupFunction();

    private ListLookupFunction() {
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return DynamicContentViewModel.headerTitle((List)p1, (String)p2);
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }
}
