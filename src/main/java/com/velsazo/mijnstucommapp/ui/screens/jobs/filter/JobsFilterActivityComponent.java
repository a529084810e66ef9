package com.velsazo.mijnstucommapp.ui.screens.jobs.filter;

/**
 * Component contract that fills the injectable members of the jobs filter activity.
 */
public interface JobsFilterActivityComponent {
  /**
   * Injects the injectable members of the given {@link JobsFilterActivity} instance.
   */
  void injectActivity(JobsFilterActivity jobsFilterActivity);
}
