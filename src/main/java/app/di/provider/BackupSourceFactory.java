package app.di.provider;

import app.repository.TalentRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for TalentRepository, built from preferences.
 */
public final class BackupSourceFactory {
    public static TalentRepository provideBackupSource(AppPreferences sharedPreferencesLocalStorageKt) {
        // The module's createBackupSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createBackupSource(sharedPreferencesLocalStorageKt));
    }
}
