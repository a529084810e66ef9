/*
 * Stateless singleton that adapts a generic two-argument function into
 * BuddyBeginnerViewModel.buddyTitle: it casts the first value to a Boolean login flag and the
 * second to a Buddy and returns the title result.
 */
package buddy.beginner;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class BuddyEligibilityFunction implements BiFunction {

    public static final BuddyEligibilityFunction instance = new BuddyEligibilityFunction();

    private BuddyEligibilityFunction() {

    }

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object isLoggedIn, Object buddy) {

        return BuddyBeginnerViewModel.buddyTitle((Boolean) isLoggedIn, (Buddy) buddy);
    }
}
