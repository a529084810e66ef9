package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import dagger.internal.Preconditions;

public final class ViewModelClassNameProvider {
  public static String getName() {
    // The raw name is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ViewModelClassName.getRawName());
  }
}
