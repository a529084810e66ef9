package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me;

/**
 * Component contract that fills the injectable members of the contact-me activity.
 */
public interface JobsContactMeActivityComponent {
  /**
   * Injects the injectable members of the given {@link JobsContactMeActivity} instance.
   */
  void injectActivity(JobsContactMeActivity jobsContactMeActivity);
}
