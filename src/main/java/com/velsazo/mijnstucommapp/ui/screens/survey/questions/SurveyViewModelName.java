/*
 * Holds the fully qualified class name of SurveyViewModel as a constant string.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions;

public final class SurveyViewModelName {
  public static String getClassName() {
    return "com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel";
  }
}
