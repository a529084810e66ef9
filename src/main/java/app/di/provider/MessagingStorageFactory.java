/*
 * Provides the DeviceUpdateListener that MessagingModule makes; the module rejects a null
 * argument, and checkNotNullFromProvides rejects a null result.
 */
package app.di.provider;

import com.velsazo.mijnstucommapp.data.services.MessagingService;

import app.storage.AppPreferences;
import dagger.internal.Preconditions;

public final class MessagingStorageFactory {
    public static MessagingService.DeviceUpdateListener provideMessagingStorage(AppPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(MessagingModule.INSTANCE.createMessagingStorage(sharedPreferences));
    }
}
