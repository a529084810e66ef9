/*
 * Provides a ConfigRepository that RepositoryModule builds from the given preferences.
 */
package app.di.provider;

import app.repository.ConfigRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

public final class ConfigRepositoryFactory {
    /**
     * A null argument throws inside the module, and a null result throws in
     * checkNotNullFromProvides.
     */
    public static ConfigRepository provideConfigRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createConfigRepository returns a ConfigRepository.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createConfigRepository(sharedPreferencesLocalStorageKt));
    }
}
