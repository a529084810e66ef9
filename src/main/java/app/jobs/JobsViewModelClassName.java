/*
 * Supplies the fully qualified class name of the jobs overview view model as a constant string.
 */
package app.jobs;

public final class JobsViewModelClassName {
   public static final String viewModelClassName() {
      return "com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel";
   }
}
