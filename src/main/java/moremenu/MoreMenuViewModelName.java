/*
 * Returns the more-menu view model's fully qualified class name as a constant.
 */
package moremenu;

public final class MoreMenuViewModelName {
    public static String getClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel";
    }
}
