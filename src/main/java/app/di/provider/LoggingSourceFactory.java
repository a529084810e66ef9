package app.di.provider;

import app.repository.TimetableRepository2;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for TimetableRepository2, built from preferences.
 */
public final class LoggingSourceFactory {
    public static TimetableRepository2 provideLoggingSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createLoggingSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createLoggingSource(sharedPreferencesLocalStorageKt));
    }
}
