/*
 * The component that implements this fills the fragment's injected fields when injectFragment is
 * called.
 */
package timetable;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewFragment;

/**
 * Members injector of the timetable overview, implemented by the fragment component.
 */
public interface TimetableOverviewInjector {
  void injectFragment(TimetableOverviewFragment fragment);
}
