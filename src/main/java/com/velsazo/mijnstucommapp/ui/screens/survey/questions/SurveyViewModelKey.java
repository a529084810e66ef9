package com.velsazo.mijnstucommapp.ui.screens.survey.questions;

import classnames.ClassNameDecoder;

import keys.ClassNameProvider;

public final class SurveyViewModelKey implements ClassNameProvider {
  public static String getClassName() {
    // Passes the literal name through ClassNameDecoder.decode.
    return ClassNameDecoder.decode(SurveyViewModelName.getClassName());
  }
}
