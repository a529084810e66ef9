/*
 * java9 Predicate bound to one TimetableOption that tests whether another option has the same id,
 * using TimetableSettingsViewModel.matchesOption. onOptionsLoaded streams a subscription's enabled
 * options through it with anyMatch. The and, negate and or overrides simply defer to the interface
 * defaults.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;

import java9.util.function.Predicate;


public final class TimetableOptionPredicate implements Predicate {
  public final TimetableOption option;

  public TimetableOptionPredicate(TimetableOption option) {
    this.option = option;
  }

  @Override
  public Predicate and(Predicate other) {
    return Predicate.super.and(other);
  }

  @Override
  public Predicate negate() {
    return Predicate.super.negate();
  }

  @Override
  public Predicate or(Predicate other) {
    return Predicate.super.or(other);
  }

  @Override
  public final boolean test(Object arg0) {
    return TimetableSettingsViewModel.matchesOption(option, (TimetableOption)arg0);
  }
}
