/*
 * Returns the buddy profile view model's class name, and throws NullPointerException if the
 * provider gives null.
 */
package buddy;

import dagger.internal.Preconditions;


public final class BuddyViewModelLookup {
  public static String lookupViewModelName() {
    return Preconditions.checkNotNullFromProvides(BuddyViewModelNames.viewModelName());
  }
}
