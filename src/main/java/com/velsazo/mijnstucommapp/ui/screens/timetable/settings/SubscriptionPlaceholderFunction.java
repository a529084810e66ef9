/*
 * Stateless java9 BiFunction that maps a selected Subscription and a Boolean to a PlaceholderType
 * through TimetableSettingsViewModel.getPlaceholderType. One shared INSTANCE serves every caller
 * since it holds no state.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class SubscriptionPlaceholderFunction implements BiFunction {
  public static final SubscriptionPlaceholderFunction INSTANCE = new SubscriptionPlaceholderFunction();

  private SubscriptionPlaceholderFunction() {}

  @Override
  public BiFunction andThen(Function after) {
    return BiFunction.super.andThen(after);
  }

  @Override
  public final Object apply(Object arg0, Object arg1) {
    return TimetableSettingsViewModel.getPlaceholderType((Subscription)arg0, (Boolean)arg1);
  }
}
