/*
 * Entry point through which the detail fragment receives its injected members.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_detail;

public interface DetailFragmentInjector {

  void inject(TimetableSubscriptionDetailFragment fragment);

}
