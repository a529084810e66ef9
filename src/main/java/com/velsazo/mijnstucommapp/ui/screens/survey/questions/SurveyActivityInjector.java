/*
 * Declares the call that injects dependencies into a SurveyActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions;

public interface SurveyActivityInjector {
  void inject(SurveyActivity activity);
}
