/*
 * Supplies the fully qualified class name of the timetable overview view model.
 */
package timetable;

public final class TimetableViewModelName {
   public static String getClassName() {
      return "com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel";
   }
}
