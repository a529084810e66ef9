/*
 * Returns the view model's class name from SurveyViewModelName after Dagger's non-null check,
 * which throws if it is null.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions;

import dagger.internal.Preconditions;


public final class SurveyViewModelKey {
  public static String getClassName() {
    // Passes the literal name through Preconditions.checkNotNullFromProvides.decode.
    return Preconditions.checkNotNullFromProvides(SurveyViewModelName.getClassName());
  }
}
