package app.di.provider;

import app.repository.LoginRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for LoginRepository, built from preferences.
 */
public final class OfflineSourceFactory {
    public static LoginRepository provideOfflineSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createOfflineSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createOfflineSource(sharedPreferencesLocalStorageKt));
    }
}
