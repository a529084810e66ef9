package app.di.provider;

import app.repository.SpaceRegistrationRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for SpaceRegistrationRepository, built from preferences.
 */
public final class ConfigSourceFactory {
    public static SpaceRegistrationRepository provideConfigSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createConfigSource builds a SpaceRegistrationRepository despite its name.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createConfigSource(sharedPreferencesLocalStorageKt));
    }
}
