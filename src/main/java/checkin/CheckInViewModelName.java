/*
 * Supplies the fully qualified class name of the check-in overview view model.
 */
package checkin;

public final class CheckInViewModelName {
   public static String getClassName() {
      return "com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel";
   }
}
