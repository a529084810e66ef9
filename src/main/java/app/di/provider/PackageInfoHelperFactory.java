/*
 * Provides a ForceUpdateHelper built around version info.
 */
package app.di.provider;

import app.util.AppVersionInfo;
import app.util.ForceUpdateHelper;
import dagger.internal.Preconditions;

public final class PackageInfoHelperFactory {
    /**
     * Delegates to createCacheHelper, which wraps the given AppVersionInfo in a new
     * ForceUpdateHelper.
     */
    public static ForceUpdateHelper providePackageInfoHelper(AppVersionInfo packageInfoUtils) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createCacheHelper(packageInfoUtils));
    }
}
