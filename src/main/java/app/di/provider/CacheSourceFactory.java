package app.di.provider;

import app.repository.TimetableRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for TimetableRepository, built from preferences.
 */
public final class CacheSourceFactory {
    public static TimetableRepository provideCacheSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createCacheSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createCacheSource(sharedPreferencesLocalStorageKt));
    }
}
