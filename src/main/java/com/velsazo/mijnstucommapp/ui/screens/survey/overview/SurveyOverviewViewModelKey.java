package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

import classnames.ClassNameDecoder;

import keys.ClassNameProvider;

public final class SurveyOverviewViewModelKey implements ClassNameProvider {
  public static String getClassName() {
    // Passes the literal name through ClassNameDecoder.decode.
    return ClassNameDecoder.decode(SurveyOverviewViewModelName.getClassName());
  }
}
