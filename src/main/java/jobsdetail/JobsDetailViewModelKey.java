/*
 * Gives the string key under which the jobs detail view model is found among Hilt's view models.
 */
package jobsdetail;

import dagger.internal.Preconditions;

/**
 * Hilt view model key: the class name under which JobsDetailViewModel is bound in the view model map.
 */
public final class JobsDetailViewModelKey {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides("com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel");
  }
}
