package app.di.provider;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderDashboard;

import app.repository.DashboardRepository;
import dagger.internal.Preconditions;

/**
 * Static provider for DashboardRepository, built from the dashboard config.
 */
public final class ConfigRepositoryFactory {
    public static DashboardRepository provideConfigRepository(ConfigProviderDashboard dashboard) {
        // The module's createConfigRepository returns a DashboardRepository.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createConfigRepository(dashboard));
    }
}
