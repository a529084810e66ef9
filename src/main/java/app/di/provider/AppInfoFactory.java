/*
 * Provides the DateTimeUtil that ServiceModule.createAppInfo returns, and fails at once if that
 * value is null.
 */
package app.di.provider;

import app.util.DateTimeUtil;
import dagger.internal.Preconditions;

public final class AppInfoFactory {
    public static DateTimeUtil provideAppInfo() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createAppInfo());
    }
}
