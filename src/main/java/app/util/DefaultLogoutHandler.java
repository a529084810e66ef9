/*
 * post wipes the stored session through AppPreferences on the calling thread, then queues the
 * given action on the main looper.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.storage.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The logout LogoutAuthenticator starts when the backend refuses the session: the stored session
 * is cleared (the keys AppPreferences preserves stay), then the action runs on the main thread.
 */
public final class DefaultLogoutHandler implements ContextRunner {

    public DefaultLogoutHandler(Context context) {
    }

    // Kotlin default-arguments constructor; mask 1 leaves the context out.
    public DefaultLogoutHandler(Context context, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : context);
    }

    @Override
    public void post(Runnable runnable, Context context) {
        new AppPreferences(context).clearPreferences();
        // The wipe finishes before the post, so the action always sees cleared preferences; even a
        // call from the main thread queues the action instead of running it inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
