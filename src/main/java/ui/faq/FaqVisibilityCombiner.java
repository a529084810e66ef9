/*
 * Wraps FaqViewModel.placeholderText as a java9 BiFunction, passing the stored view model along
 * with both arguments.
 */
package ui.faq;

import com.velsazo.mijnstucommapp.ui.screens.faq.FaqViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class FaqVisibilityCombiner implements BiFunction {
    public final FaqViewModel viewModel;

    public FaqVisibilityCombiner(FaqViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object t, Object u) {
        // Unchecked casts: a first argument that is not a List, or a second that is not a Boolean,
        // throws ClassCastException, while null passes both casts.
        return FaqViewModel.placeholderText(this.viewModel, (List) t, (Boolean) u);
    }
}
