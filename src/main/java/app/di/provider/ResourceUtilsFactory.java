/*
 * Provides a TestCredentialsProvider from a Context and preferences; ServiceModule gets Resources
 * from the context and throws if either argument or those resources is null.
 */
package app.di.provider;

import android.content.Context;

import app.storage.AppPreferences;
import app.util.TestCredentialsProvider;
import dagger.internal.Preconditions;

public final class ResourceUtilsFactory {
    public static TestCredentialsProvider provideResourceUtils(Context context, AppPreferences sharedPreferencesLocalStorageKt) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createResourceUtils(
                context,
                sharedPreferencesLocalStorageKt));
    }
}
