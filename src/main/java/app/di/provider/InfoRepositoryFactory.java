/*
 * Provides an InfoRepository built from preferences and version info, delegating to
 * RepositoryModule.
 */
package app.di.provider;

import app.repository.InfoRepository;
import app.storage.AppPreferences;
import app.util.AppVersionInfo;
import dagger.internal.Preconditions;

public final class InfoRepositoryFactory {
    /**
     * Arguments pass through in the same order, and the module throws first if either one is null.
     */
    public static InfoRepository provideInfoRepository(AppPreferences sharedPreferencesLocalStorageKt, AppVersionInfo packageInfoUtils) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createInfoRepository(sharedPreferencesLocalStorageKt, packageInfoUtils));
    }
}
