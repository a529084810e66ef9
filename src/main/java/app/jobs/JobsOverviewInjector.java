/*
 * Single-method contract through which the component injects a JobsOverviewFragment;
 * HiltBaseFragment casts its component to it.
 */
package app.jobs;

import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewFragment;

public interface JobsOverviewInjector {
   void injectJobsOverview(JobsOverviewFragment fragment);
}
