/*
 * Stores a view model and one date so that a two-argument function can produce that week's
 * selection colour through TimetableOverviewViewModel.getSelectedColor.
 */
package timetable;

import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import java9.util.function.BiFunction;

import org.joda.time.DateTime;

/**
 * Combines the selected date and the display type into the selection colour of the week of a date.
 */
public final class DayDescriptionSource implements BiFunction {
   public final TimetableOverviewViewModel viewModel;
   public final DateTime date;

   public DayDescriptionSource(TimetableOverviewViewModel viewModel, DateTime date) {
      this.viewModel = viewModel;
      this.date = date;
   }

   @Override
   public final Object apply(Object selectedDate, Object displayType) {
      return TimetableOverviewViewModel.getSelectedColor(this.viewModel, this.date, (DateTime) selectedDate, (CalendarDisplayType) displayType);
   }
}
