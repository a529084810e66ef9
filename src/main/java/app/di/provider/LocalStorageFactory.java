/*
 * Provides the AppPreferences built from an Android Context; each call makes a new instance,
 * because StorageModule constructs one every time.
 */
package app.di.provider;

import android.content.Context;

import app.storage.AppPreferences;
import dagger.internal.Preconditions;

public final class LocalStorageFactory {
    public static AppPreferences provideLocalStorage(Context context) {
        return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.createStorage(context));
    }
}
