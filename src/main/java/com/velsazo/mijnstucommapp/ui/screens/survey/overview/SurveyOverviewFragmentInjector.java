/*
 * Declares the call that injects dependencies into a SurveyOverviewFragment.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

public interface SurveyOverviewFragmentInjector {
  void inject(SurveyOverviewFragment fragment);
}
