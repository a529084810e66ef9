/*
 * Supplies a TimetableRepository by delegating to the RepositoryModule singleton and checking its
 * result.
 */
package app.di.provider;

import app.repository.TimetableRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for TimetableRepository, built from preferences.
 */
public final class TimetableRepositoryFactory {
    /**
     * A null result from the module raises a NullPointerException; each call asks the module
     * again.
     */
    public static TimetableRepository provideTimetableRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createTimetableRepository builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createTimetableRepository(sharedPreferencesLocalStorageKt));
    }
}
