/*
 * Wraps DynamicContentViewModel.searchStatus, bound to one view model, as a java9 BiFunction
 * taking a String and a Boolean.
 */
package app.content;

import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class PageFlagFunction implements BiFunction {
    public final DynamicContentViewModel viewModel;

    public PageFlagFunction(DynamicContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return DynamicContentViewModel.searchStatus(this.viewModel, (String)p1, (Boolean)p2);
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }
}
