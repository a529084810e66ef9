/*
 * Singleton two-argument function that casts its inputs to an event List and a Boolean, then
 * returns TimetableOverviewViewModel.checkEmptyPlaceholder for them.
 */
package timetable;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;

public final class TimetableListCombiner implements BiFunction {
   public static final TimetableListCombiner INSTANCE = new TimetableListCombiner();

   private TimetableListCombiner() {
   }

   @Override
   public final Object apply(Object events, Object showEmptyPlaceholder) {
      // Inputs of any other type fail here with a ClassCastException.
      return TimetableOverviewViewModel.checkEmptyPlaceholder((List) events, (Boolean) showEmptyPlaceholder);
   }
}
