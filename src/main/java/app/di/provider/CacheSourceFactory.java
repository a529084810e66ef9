package app.di.provider;

import app.repository.TimetableRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;
import inject.ClassNameProvider;

/**
 * Static provider for TimetableRepository, built from preferences.
 */
public final class CacheSourceFactory implements ClassNameProvider {
    public static TimetableRepository provideCacheSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createCacheSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createCacheSource(sharedPreferencesLocalStorageKt));
    }
}
