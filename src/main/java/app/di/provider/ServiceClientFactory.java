/*
 * Provides the AnalyticsTracker held in its INSTANCE field, by way of
 * ServiceModule.createAnalyticsTracker.
 */
package app.di.provider;

import app.util.AnalyticsTracker;
import dagger.internal.Preconditions;

public final class ServiceClientFactory {
    public static AnalyticsTracker provideServiceClient() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createAnalyticsTracker());
    }
}
