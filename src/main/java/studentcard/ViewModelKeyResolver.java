/*
 * Returns StudentCardViewModel's fully qualified class name as a fixed string, passed through
 * Dagger's non-null check.
 */
package studentcard;

import dagger.internal.Preconditions;

/**
 * Hilt view model key: the class name under which StudentCardViewModel is bound in the view model map.
 */
public final class ViewModelKeyResolver {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides("com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel");
  }
}
