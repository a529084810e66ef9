/*
 * Returns the view model's class name from SurveyOverviewViewModelName after Dagger's non-null
 * check, which throws if it is null.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

import dagger.internal.Preconditions;


public final class SurveyOverviewViewModelKey {
  public static String getClassName() {
    // Passes the literal name through Preconditions.checkNotNullFromProvides.decode.
    return Preconditions.checkNotNullFromProvides(SurveyOverviewViewModelName.getClassName());
  }
}
