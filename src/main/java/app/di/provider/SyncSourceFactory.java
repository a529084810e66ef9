/*
 * Provides a new SyncSource around the given preferences; the module checks the argument for null,
 * and this factory checks the result.
 */
package app.di.provider;

import app.repository.SyncSource;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

public final class SyncSourceFactory {
    public static SyncSource provideSyncSource(AppPreferences sharedPreferencesLocalStorageKt) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createSyncSource(sharedPreferencesLocalStorageKt));
    }
}
