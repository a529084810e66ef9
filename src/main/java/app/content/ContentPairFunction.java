/*
 * Wraps DynamicContentViewModel.placeholderType, bound to one view model, as a java9 BiFunction
 * taking a DynamicContent and a Boolean.
 */
package app.content;

import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class ContentPairFunction implements BiFunction {
    public final DynamicContentViewModel viewModel;

    public ContentPairFunction(DynamicContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // Arguments of any other type fail here with a ClassCastException.
        return DynamicContentViewModel.placeholderType(this.viewModel, (DynamicContent)p1, (Boolean)p2);
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }
}
