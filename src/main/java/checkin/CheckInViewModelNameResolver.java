package checkin;

import dagger.internal.Preconditions;

/**
 * Passes the view model class name through Preconditions.checkNotNullFromProvides.
 */
public final class CheckInViewModelNameResolver {
   public static String resolveClassName() {
      return Preconditions.checkNotNullFromProvides(CheckInViewModelName.getClassName());
   }
}
