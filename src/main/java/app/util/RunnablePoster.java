/*
 * Hands the runnable to the context's main executor, so it runs on the main thread whichever
 * thread calls post.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runs a view model's runnable event on the main thread of the given context. */
public final class RunnablePoster {
    public void post(Runnable runnable, Context context) {
        ContextCompat.getMainExecutor(context).execute(runnable);
    }
}
