/*
 * Provides a ShareUtil built from version info; ShareHelperFactory takes such a ShareUtil to build
 * an IntentUtils.
 */
package app.di.provider;

import app.util.AppVersionInfo;
import app.util.ShareUtil;
import dagger.internal.Preconditions;

public final class ShareUtilsProviderFactory {
    public static ShareUtil provideShareUtilsProvider(AppVersionInfo packageInfoUtils) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createShareUtilsProvider(packageInfoUtils));
    }
}
