/*
 * Provides an IntentUtils that wraps the given ShareUtil; ServiceModule throws on a null ShareUtil
 * before constructing anything.
 */
package app.di.provider;

import app.util.IntentUtils;
import app.util.ShareUtil;
import dagger.internal.Preconditions;

public final class ShareHelperFactory {
    public static IntentUtils provideShareHelper(ShareUtil shareUtils) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createShareHelper(shareUtils));
    }
}
