/*
 * Supplies a TimetableRepository2 by delegating to the RepositoryModule singleton and checking its
 * result.
 */
package app.di.provider;

import app.repository.TimetableRepository2;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for TimetableRepository2, built from preferences.
 */
public final class TimetableRepository2Factory {
    /**
     * A null result from the module raises a NullPointerException; each call asks the module
     * again.
     */
    public static TimetableRepository2 provideTimetableRepository2(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createTimetableRepository2 builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createTimetableRepository2(sharedPreferencesLocalStorageKt));
    }
}
