package app.jobs;

import id.d_2;
import ld.a_2;

/**
 * Provides the view model key built from the class name.
 */
public final class JobsViewModelKey implements a_2 {
   public static String viewModelKey() {
      return d_2.d(JobsViewModelClassName.viewModelClassName());
   }
}
