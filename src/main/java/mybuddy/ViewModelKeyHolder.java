/*
 * Gives the string key under which the buddy screen's view model is found among Hilt's view
 * models.
 */
package mybuddy;

import dagger.internal.Preconditions;

/**
 * Hilt view model key: the class name under which MyBuddyViewModel is bound in the view model map.
 */
public final class ViewModelKeyHolder {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides("com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyViewModel");
  }
}
