/*
 * Exposes the view model's static placeholder lookup as a two-argument java9 BiFunction.
 */
package app.contacts;

import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

import java.util.Map;

import java9.util.function.BiFunction;
import java9.util.function.Function;

// Combines the contacts map and the header visibility through the view model.
public final class ContactsOverviewCombiner implements BiFunction {
    public final ContactsOverviewViewModel viewModel;

    public ContactsOverviewCombiner(ContactsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }

    @Override
    public final Object apply(Object contacts, Object isHeaderVisible) {
        // The raw arguments are cast, so a first argument that is not a Map or a second that is
        // not a Boolean throws ClassCastException; a null passes the cast unchanged.
        return ContactsOverviewViewModel.placeholderTypeFor(viewModel, (Map) contacts, (Boolean) isHeaderVisible);
    }
}
