/*
 * Singleton module that turns an Android Context into a new AppPreferences on every call;
 * LocalStorageFactory uses it through INSTANCE.
 */
package app.di.provider;

import android.content.Context;

import app.storage.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class StorageModule {
    public static final StorageModule INSTANCE;
    private StorageModule() {

    }

    public final AppPreferences createStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AppPreferences(context);
    }

    static {
        // Set during class initialization, before INSTANCE can be read.
        StorageModule appInfoModule = new StorageModule();
        INSTANCE = appInfoModule;
    }
}
