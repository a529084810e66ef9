/*
 * Singleton two-argument function that casts its inputs to a query-ok Boolean and a check-in List
 * and returns the view model's placeholder type for that pair.
 */
package checkin;

import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;

public final class CheckInCountCombiner implements BiFunction {
   public static final CheckInCountCombiner INSTANCE = new CheckInCountCombiner();

   private CheckInCountCombiner() {
   }

   @Override
   public final Object apply(Object isQueryOk, Object checkIns) {
      // Inputs of any other type fail here with a ClassCastException.
      return CheckInOverviewViewModel.access$computePlaceholderType((Boolean) isQueryOk, (List) checkIns);
   }
}
