/*
 * Wraps DynamicContentViewModel.headerSubtitle, taking a String and a Boolean, as a stateless
 * BiFunction with one shared instance.
 */
package app.content;

import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class StringFlagFunction implements BiFunction {
    public static final StringFlagFunction instance = new StringFlagFunction();

    private StringFlagFunction() {
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return DynamicContentViewModel.headerSubtitle((String)p1, (Boolean)p2);
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }
}
