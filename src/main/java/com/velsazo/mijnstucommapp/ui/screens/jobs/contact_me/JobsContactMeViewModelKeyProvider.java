package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me;

import id.d_2;

/**
 * Provides the view model's class name as its key.
 */
public final class JobsContactMeViewModelKeyProvider implements ld.a_2 {
  /**
   * The key is derived from the view model's fully qualified class name through d_2.d.
   */
  public static String getViewModelKey() {
    return d_2.d(JobsContactMeViewModelName.getViewModelClassName());
  }
}
