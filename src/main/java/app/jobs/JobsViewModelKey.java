/*
 * Returns the view model class name as a key string, failing if the provider yields null.
 */
package app.jobs;

import dagger.internal.Preconditions;

public final class JobsViewModelKey {
   public static String viewModelKey() {
      return Preconditions.checkNotNullFromProvides(JobsViewModelClassName.viewModelClassName());
   }
}
