/*
 * Supplies a SpaceRegistrationRepository by delegating to the RepositoryModule singleton and
 * checking its result.
 */
package app.di.provider;

import app.repository.SpaceRegistrationRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for SpaceRegistrationRepository, built from preferences.
 */
public final class SpaceRegistrationRepositoryFactory {
    public static SpaceRegistrationRepository provideSpaceRegistrationRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // A null result raises a NullPointerException; each call goes to the module again.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createSpaceRegistrationRepository(sharedPreferencesLocalStorageKt));
    }
}
