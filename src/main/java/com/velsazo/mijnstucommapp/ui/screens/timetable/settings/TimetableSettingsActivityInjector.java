/*
 * Injection entry point that InjectableSettingsActivityBase calls for each activity instance.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

public interface TimetableSettingsActivityInjector {
  void injectActivity(
    TimetableSettingsActivity activity
  );
}
