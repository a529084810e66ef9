/*
 * Supplies a BuddyRepository by delegating to the RepositoryModule singleton and checking its
 * result.
 */
package app.di.provider;

import app.repository.BuddyRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for BuddyRepository, built from preferences.
 */
public final class BuddyRepositoryFactory {
    /**
     * checkNotNullFromProvides throws a NullPointerException on a null result and otherwise
     * returns the same instance.
     */
    public static BuddyRepository provideBuddyRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // Null preferences throw inside the module; a null result throws here.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createBuddyRepository(sharedPreferencesLocalStorageKt));
    }
}
