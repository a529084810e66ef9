/*
 * Adapts EventsViewModel.placeholderTypeOf to the raw java9 BiFunction interface, binding the view
 * model given at construction so callers supply only the list and the flag.
 */
package app.events;

import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;

import java.util.ArrayList;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class EventsViewModelFunction implements BiFunction {
    public final EventsViewModel viewModel;

    public EventsViewModelFunction(EventsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java9.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The arguments are cast unchecked, so anything other than an ArrayList and a Boolean
        // fails here with ClassCastException.
        return EventsViewModel.placeholderTypeOf(this.viewModel, (ArrayList) obj, (Boolean) obj2);
    }
}
