package dashboard;

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardFragment;

/**
 * Injects the dependencies of a {@link DashboardFragment}.
 */
public interface DashboardFragmentInjector {

    /**
     * Called once per fragment instance from the base fragment's inject step, after the context
     * wrapper exists.
     */
    public void injectFragment(DashboardFragment dashboardFragment);

}
