/*
 * Provides an AppLogger from ServiceModule, which constructs a fresh logger on every call.
 */
package app.di.provider;

import app.util.AppLogger;
import dagger.internal.Preconditions;

public final class LoggingWrapperFactory {
    public static AppLogger provideLoggingWrapper() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createLoggingWrapper());
    }
}
