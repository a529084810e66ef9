/*
 * Supplies a JobsFilterRepository by delegating to the RepositoryModule singleton with the
 * preferences.
 */
package app.di.provider;

import app.repository.JobsFilterRepository;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for JobsFilterRepository; its second constructor argument takes its default.
 */
public final class JobsFilterRepositoryFactory {
    /**
     * Each call asks the module again; checkNotNullFromProvides passes the instance through
     * unchanged when it is not null.
     */
    public static JobsFilterRepository provideJobsFilterRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // A null result from the module throws here.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createJobsFilterRepository(sharedPreferencesLocalStorageKt));
    }
}
