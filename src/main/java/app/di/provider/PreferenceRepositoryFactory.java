package app.di.provider;

import app.repository.JobsFilterRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for JobsFilterRepository; its second constructor argument takes its default.
 */
public final class PreferenceRepositoryFactory {
    public static JobsFilterRepository providePreferenceRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // A null result from the module throws here.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createPreferenceRepository(sharedPreferencesLocalStorageKt));
    }
}
