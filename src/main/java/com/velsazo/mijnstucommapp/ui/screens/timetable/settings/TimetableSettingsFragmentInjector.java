/*
 * Injection entry point that InjectableSettingsFragmentBase calls for each fragment instance.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

public interface TimetableSettingsFragmentInjector {
  void injectFragment(
    TimetableSettingsFragment fragment
  );
}
