/*
 * Gives the string key, a fully qualified class name, under which the subscription wizard's view
 * model is found among Hilt's view models.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard;

import dagger.internal.Preconditions;

/**
 * Hilt view model key: the class name under which TimetableSubscriptionWizardViewModel is bound in the view model map.
 */
public final class ViewModelKeyProvider {
  public static String getViewModelKey() {
    // checkNotNullFromProvides returns its argument as given, and a string constant is never null.
    return Preconditions.checkNotNullFromProvides("com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel");
  }
}
