/*
 * Returns the view model's fully qualified class name as a fixed string, passed through Dagger's
 * non-null check.
 */
package news;

import dagger.internal.Preconditions;

/**
 * Hilt view model key: the class name under which NewsViewModel is bound in the view model map.
 */
public final class ViewModelNameHolder {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides("com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel");
  }
}
