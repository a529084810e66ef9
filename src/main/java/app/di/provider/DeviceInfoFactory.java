/*
 * Provides ServiceModule's DateTimeStringUtils object, rejecting a null result with
 * checkNotNullFromProvides before returning it.
 */
package app.di.provider;

import app.util.DateTimeStringUtils;
import dagger.internal.Preconditions;

public final class DeviceInfoFactory {
    public static DateTimeStringUtils provideDeviceInfo() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createDeviceInfo());
    }
}
