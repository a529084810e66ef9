package timetable;

import dagger.internal.Preconditions;

/**
 * Passes the view model class name through Preconditions.checkNotNullFromProvides.
 */
public final class TimetableViewModelNameResolver {
   public static String resolveClassName() {
      return Preconditions.checkNotNullFromProvides(TimetableViewModelName.getClassName());
   }
}
