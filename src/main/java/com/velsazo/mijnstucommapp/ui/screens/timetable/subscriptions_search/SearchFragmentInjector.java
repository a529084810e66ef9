/*
 * Entry point through which the search fragment receives its injected members.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

public interface SearchFragmentInjector {

  void inject(TimetableSubscriptionSearchFragment fragment);

}
