/*
 * Returns TalentStartViewModel's fully qualified class name as a fixed string, passed through
 * Dagger's non-null check.
 */
package talentstart;

import dagger.internal.Preconditions;

/**
 * Hilt view model key: the class name under which TalentStartViewModel is bound in the view model map.
 */
public final class TalentViewModelNameHolder {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides("com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel");
  }
}
