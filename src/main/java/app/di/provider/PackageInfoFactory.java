/*
 * Provides AppVersionInfo built from preferences by ServiceModule.createPackageInfoUtils; a null
 * argument or a null result throws an exception.
 */
package app.di.provider;

import app.storage.AppPreferences;
import app.util.AppVersionInfo;
import dagger.internal.Preconditions;

public final class PackageInfoFactory {
    public static AppVersionInfo providePackageInfo(AppPreferences sharedPreferencesLocalStorageKt) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createPackageInfoUtils(sharedPreferencesLocalStorageKt));
    }
}
