/*
 * Returns the view model's fully qualified class name as a constant.
 */
package buddy.beginner;

public final class BuddyBeginnerViewModelName {
    public static String getClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel";
    }
}
