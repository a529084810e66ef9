/*
 * Gives the fully qualified class name of the buddy profile view model as a fixed string.
 */
package buddy;

public final class BuddyViewModelNames {
  public static String viewModelName() {
    return "com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileViewModel";
  }
}
