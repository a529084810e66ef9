package app.di.provider;

import app.util.DateTimeStringUtils;
import dagger.internal.Preconditions;
import inject.ClassNameProvider;

/**
 * Static provider for the DateTimeStringUtils singleton.
 */
public final class DeviceInfoFactory implements ClassNameProvider {
    public static DateTimeStringUtils provideDeviceInfo() {
        // The module's createDeviceInfo returns this type.
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createDeviceInfo());
    }
}
