/*
 * Two-argument function bound to a start date fixed at construction. apply casts its inputs to the
 * current first day and the calendar display type and returns
 * TimetableOverviewViewModel.getDayTalkback for them.
 */
package timetable;

import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import java9.util.function.BiFunction;

import org.joda.time.DateTime;

public final class DateDisplayCombiner implements BiFunction {
   public final DateTime startDate;

   public DateDisplayCombiner(DateTime startDate) {
      this.startDate = startDate;
   }

   @Override
   public final Object apply(Object currentFirstDay, Object displayType) {
      // Inputs of other types fail here with a ClassCastException.
      return TimetableOverviewViewModel.getDayTalkback(this.startDate, (DateTime) currentFirstDay, (CalendarDisplayType) displayType);
   }
}
