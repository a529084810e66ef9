/*
 * Supplies a JobsRepository by delegating to the RepositoryModule singleton with the preferences.
 */
package app.di.provider;

import app.repository.JobsRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for JobsRepository; its second constructor argument takes its default.
 */
public final class JobsRepositoryFactory {
    /**
     * Each call asks the module again; checkNotNullFromProvides passes a non-null instance through
     * unchanged.
     */
    public static JobsRepository provideJobsRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // A null result from the module throws here.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createJobsRepository(sharedPreferencesLocalStorageKt));
    }
}
