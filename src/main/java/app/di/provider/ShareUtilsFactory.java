/*
 * Provides ResourcesUtil.INSTANCE through ServiceModule.createShareConstants, and fails if that
 * shared object is null.
 */
package app.di.provider;

import app.util.ResourcesUtil;
import dagger.internal.Preconditions;

public final class ShareUtilsFactory {
    public static ResourcesUtil provideShareUtils() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createShareConstants());
    }
}
