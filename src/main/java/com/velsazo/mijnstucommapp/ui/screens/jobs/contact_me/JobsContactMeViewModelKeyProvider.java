package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me;

import dagger.internal.Preconditions;

/**
 * Provides the view model's class name as its key.
 */
public final class JobsContactMeViewModelKeyProvider {
  /**
   * The key is derived from the view model's fully qualified class name through Preconditions.checkNotNullFromProvides.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(JobsContactMeViewModelName.getViewModelClassName());
  }
}
