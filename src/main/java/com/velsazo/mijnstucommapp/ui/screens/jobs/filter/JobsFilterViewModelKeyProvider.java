package com.velsazo.mijnstucommapp.ui.screens.jobs.filter;

import dagger.internal.Preconditions;

/**
 * Provides the view model's class name as its key.
 */
public final class JobsFilterViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key is derived from the view model's fully qualified class name through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(JobsFilterViewModelName.getViewModelClassName());
  }
}
