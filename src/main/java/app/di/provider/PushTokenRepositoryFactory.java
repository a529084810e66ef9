/*
 * Supplies a PushTokenRepository by delegating to the RepositoryModule singleton and checking its
 * result.
 */
package app.di.provider;

import app.repository.PushTokenRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for PushTokenRepository, built from preferences.
 */
public final class PushTokenRepositoryFactory {
    /**
     * A null result from the module raises a NullPointerException; each call asks the module
     * again.
     */
    public static PushTokenRepository providePushTokenRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createPushTokenRepository builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createPushTokenRepository(sharedPreferencesLocalStorageKt));
    }
}
