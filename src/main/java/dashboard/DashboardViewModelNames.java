/*
 * Supplies the dashboard view model's fully qualified class name as a constant string.
 */
package dashboard;

public final class DashboardViewModelNames {

    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel";
    }
}
