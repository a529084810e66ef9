/*
 * Returns a fixed fully qualified view model class name for use as a key.
 */
package viewmodel.keys;

public final class TimetableDetailClassName {
  public static String getClassName() {
    return "com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel";
  }
}
