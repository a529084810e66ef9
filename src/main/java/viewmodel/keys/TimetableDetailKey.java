/*
 * Returns the same class name after Dagger's non-null check for provided values.
 */
package viewmodel.keys;

import dagger.internal.Preconditions;

public final class TimetableDetailKey {
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(TimetableDetailClassName.getClassName());
  }
}
