/*
 * Supplies a LoginRepository by delegating to the RepositoryModule singleton and checking its
 * result.
 */
package app.di.provider;

import app.repository.LoginRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for LoginRepository, built from preferences.
 */
public final class LoginRepositoryFactory {
    /**
     * A null result from the module raises a NullPointerException; nothing is cached here.
     */
    public static LoginRepository provideLoginRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createLoginRepository builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createLoginRepository(sharedPreferencesLocalStorageKt));
    }
}
