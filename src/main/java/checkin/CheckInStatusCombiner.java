/*
 * Singleton two-argument function that casts its inputs to a loading Boolean and a check-in List
 * and returns the view model's placeholder text for that pair.
 */
package checkin;

import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;

public final class CheckInStatusCombiner implements BiFunction {
   public static final CheckInStatusCombiner INSTANCE = new CheckInStatusCombiner();

   private CheckInStatusCombiner() {
   }

   @Override
   public final Object apply(Object loading, Object checkIns) {
      // Inputs of any other type fail here with a ClassCastException.
      return CheckInOverviewViewModel.access$computePlaceholderText((Boolean) loading, (List) checkIns);
   }
}
