/*
 * Stores a view model and one calendar cell so that a two-argument function can produce that day's
 * background colour through TimetableOverviewViewModel.getWeekColor.
 */
package timetable;

import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import kc.CalendarDayCell;

import java9.util.function.BiFunction;

import org.joda.time.DateTime;

/**
 * Combines the selected date and the display type into the background colour of one calendar day.
 */
public final class DayBackgroundSource implements BiFunction {
   public final TimetableOverviewViewModel viewModel;
   public final CalendarDayCell day;

   public DayBackgroundSource(TimetableOverviewViewModel viewModel, CalendarDayCell day) {
      this.viewModel = viewModel;
      this.day = day;
   }

   @Override
   public final Object apply(Object selectedDate, Object displayType) {
      return TimetableOverviewViewModel.getWeekColor(this.viewModel, this.day, (DateTime) selectedDate, (CalendarDisplayType) displayType);
   }
}
