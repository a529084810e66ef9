package app.di.provider;

import app.repository.TimetableSubscriptionRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;
import inject.ClassNameProvider;

/**
 * Static provider for TimetableSubscriptionRepository, built from preferences.
 */
public final class LoggingSourceFactory implements ClassNameProvider {
    public static TimetableSubscriptionRepository provideLoggingSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createLoggingSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createLoggingSource(sharedPreferencesLocalStorageKt));
    }
}
