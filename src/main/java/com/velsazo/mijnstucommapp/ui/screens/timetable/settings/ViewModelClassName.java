/*
 * Supplies the fully qualified TimetableSettingsViewModel class name as a string.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

public final class ViewModelClassName {
  public static String getRawName() {
    return "com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel";
  }
}
