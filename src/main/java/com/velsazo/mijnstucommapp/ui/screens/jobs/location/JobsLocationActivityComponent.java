package com.velsazo.mijnstucommapp.ui.screens.jobs.location;

/**
 * Component contract that fills the injectable members of the jobs location activity.
 */
public interface JobsLocationActivityComponent {
  /**
   * Injects the injectable members of the given {@link JobsLocationActivity} instance.
   */
  void injectActivity(JobsLocationActivity jobsLocationActivity);
}
