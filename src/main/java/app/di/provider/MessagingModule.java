/*
 * Singleton module that builds a MessagingService.DeviceUpdateListener from the shared
 * preferences; MessagingStorageFactory reaches it through INSTANCE.
 */
package app.di.provider;

import com.velsazo.mijnstucommapp.data.services.MessagingService;

import app.storage.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class MessagingModule {
    public static final MessagingModule INSTANCE;
    private MessagingModule() {

    }

    public final MessagingService.DeviceUpdateListener createMessagingStorage(AppPreferences sharedPreferences) {
        // Throws on a null preferences argument; otherwise each call creates a new listener.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        return new MessagingService.DeviceUpdateListener(sharedPreferences);
    }

    static {
        MessagingModule appInfoModule = new MessagingModule();
        INSTANCE = appInfoModule;
    }
}
