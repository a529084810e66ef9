package app.di.provider;

import app.repository.PushTokenRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for PushTokenRepository, built from preferences.
 */
public final class UserSourceFactory {
    public static PushTokenRepository provideUserSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createUserSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createUserSource(sharedPreferencesLocalStorageKt));
    }
}
