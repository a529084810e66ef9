/*
 * Adapts TimetableSettingsViewModel.getListPlaceholderType to a java9 BiFunction bound to one view
 * model. LiveDataCombineKt.combine can then turn the subscription list and the appVisible value
 * into a PlaceholderType.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class PlaceholderTypeFunction implements BiFunction {
  public final TimetableSettingsViewModel viewModel;

  public PlaceholderTypeFunction(TimetableSettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public BiFunction andThen(Function after) {
    return BiFunction.super.andThen(after);
  }

  @Override
  public final Object apply(Object arg0, Object arg1) {
    // Arguments arrive untyped and are cast here; anything other than a List and a Boolean throws
    // ClassCastException.
    return TimetableSettingsViewModel.getListPlaceholderType(viewModel, (List) arg0, (Boolean)arg1);
  }
}
