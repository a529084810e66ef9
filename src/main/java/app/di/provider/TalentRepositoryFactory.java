/*
 * Supplies a TalentRepository by delegating to the RepositoryModule singleton and checking its
 * result.
 */
package app.di.provider;

import app.repository.TalentRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for TalentRepository, built from preferences.
 */
public final class TalentRepositoryFactory {
    /**
     * A null result from the module raises a NullPointerException; nothing is cached here.
     */
    public static TalentRepository provideTalentRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createTalentRepository builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createTalentRepository(sharedPreferencesLocalStorageKt));
    }
}
