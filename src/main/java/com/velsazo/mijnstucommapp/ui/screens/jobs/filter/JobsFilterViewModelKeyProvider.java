package com.velsazo.mijnstucommapp.ui.screens.jobs.filter;

import id.d_2;

/**
 * Provides the view model's class name as its key.
 */
public final class JobsFilterViewModelKeyProvider implements ld.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the view model's fully qualified class name through d_2.d.
    return d_2.d(JobsFilterViewModelName.getViewModelClassName());
  }
}
