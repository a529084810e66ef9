/*
 * Supplies a DashboardRepository by delegating to the RepositoryModule singleton with the
 * dashboard config.
 */
package app.di.provider;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderDashboard;

import app.repository.DashboardRepository;
import dagger.internal.Preconditions;

/**
 * Static provider for DashboardRepository, built from the dashboard config.
 */
public final class DashboardRepositoryFactory {
    /**
     * Nothing is cached here; each call goes to the module again, and a null result raises a
     * NullPointerException.
     */
    public static DashboardRepository provideDashboardRepository(ConfigProviderDashboard dashboard) {
        // The module's createDashboardRepository returns a DashboardRepository.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createDashboardRepository(dashboard));
    }
}
