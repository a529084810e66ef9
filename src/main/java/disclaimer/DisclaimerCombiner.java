/*
 * Stateless singleton BiFunction that adapts DisclaimerViewModel.getStatusTextResId to a
 * two-argument function, casting the first argument to Boolean and the second to Content.
 */
package disclaimer;

import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer.DisclaimerViewModel;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class DisclaimerCombiner implements BiFunction {
	public static final DisclaimerCombiner INSTANCE = new DisclaimerCombiner();

	private DisclaimerCombiner() {

	}

	@Override
	public BiFunction andThen(Function function) {
		return BiFunction.super.andThen(function);
	}

	@Override
    public final Object apply(Object obj, Object obj2) {
        // Arguments of other types fail here with ClassCastException.
        return DisclaimerViewModel.getStatusTextResId((Boolean) obj, (Content) obj2);
    }
}
