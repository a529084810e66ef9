package app.di.provider;

import app.repository.ConfigRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for ConfigRepository, built from preferences.
 */
public final class ConsentSourceFactory {
    public static ConfigRepository provideConsentSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createConsentSource returns a ConfigRepository.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createConsentSource(sharedPreferencesLocalStorageKt));
    }
}
