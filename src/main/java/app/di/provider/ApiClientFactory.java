package app.di.provider;

import connection.ConnectionMonitor;
import dagger.internal.Preconditions;
import inject.ClassNameProvider;

/**
 * Static provider exposing the ConnectionMonitor singleton.
 */
public final class ApiClientFactory implements ClassNameProvider {
    public static ConnectionMonitor provideApiClient() {
        // Returns the shared instance, not a new monitor.
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createApiClient());
    }
}
