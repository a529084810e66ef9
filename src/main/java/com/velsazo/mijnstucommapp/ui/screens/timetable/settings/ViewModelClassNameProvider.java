package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import naming.ClassNameDecoder;
import providers.ClassNameProvider;

public final class ViewModelClassNameProvider implements ClassNameProvider {
  public static String getName() {
    // The raw name is passed through ClassNameDecoder.
    return ClassNameDecoder.decode(ViewModelClassName.getRawName());
  }
}
