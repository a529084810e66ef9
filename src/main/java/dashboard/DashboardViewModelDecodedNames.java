/*
 * Returns the dashboard view model's class name, and throws NullPointerException if the supplier
 * returns null.
 */
package dashboard;

import dagger.internal.Preconditions;


public final class DashboardViewModelDecodedNames {
    public static String getDecodedViewModelName() {
        return Preconditions.checkNotNullFromProvides(DashboardViewModelNames.getViewModelClassName());
    }
}
