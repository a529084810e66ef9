package com.velsazo.mijnstucommapp.ui.screens.jobs.filter;

/**
 * Reference class names without having direct compile-time dependencies on them.
 */
public final class JobsFilterViewModelName {
  public static String getViewModelClassName() {
    // Returns the view model's class name as a string, so callers need no compile-time reference
    // to the class.
    return "com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterViewModel";
  }
}
