package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me;

/**
 * Reference class names without having direct compile-time dependencies on them.
 */
public final class JobsContactMeViewModelName {
  /**
   * Returns the view model's class name as a string, so callers need no compile-time reference to
   * the class.
   */
  public static String getViewModelClassName() {
    return "com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel";
  }
}
