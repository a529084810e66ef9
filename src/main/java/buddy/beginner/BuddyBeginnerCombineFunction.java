/*
 * Adapts a generic two-argument function to the view model: it casts the first value to a Boolean
 * login flag and the second to a list of buddies, and passes both with the stored view model to
 * placeholderFromModel.
 */
package buddy.beginner;

import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class BuddyBeginnerCombineFunction implements BiFunction {

    public final BuddyBeginnerViewModel viewModel;

    public BuddyBeginnerCombineFunction(BuddyBeginnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object isLoggedIn, Object buddies) {

        return BuddyBeginnerViewModel.placeholderFromModel(viewModel, (Boolean) isLoggedIn, (List) buddies);
    }
}
