/*
 * Holds the fully qualified class name of SurveyOverviewViewModel as a constant string.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

public final class SurveyOverviewViewModelName {
  public static String getClassName() {
    return "com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel";
  }
}
