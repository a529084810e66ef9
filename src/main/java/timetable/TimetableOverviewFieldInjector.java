/*
 * Assigns dateTimeUtils straight to the fragment's field, so it must run before the fragment first
 * uses that field.
 */
package timetable;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewFragment;

import app.util.DateTimeUtil;

public final class TimetableOverviewFieldInjector {

  public static void injectDateTimeUtil(TimetableOverviewFragment instance, DateTimeUtil dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
