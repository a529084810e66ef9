/*
 * Provides ServiceModule's ConnectionMonitor, throwing through checkNotNullFromProvides rather
 * than ever returning null.
 */
package app.di.provider;

import connection.ConnectionMonitor;
import dagger.internal.Preconditions;

public final class ApiClientFactory {
    public static ConnectionMonitor provideApiClient() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createApiClient());
    }
}
