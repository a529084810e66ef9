/*
 * Contract for running a Runnable with a given Context; each implementation decides where it is
 * posted.
 */
package app.util;

import android.content.Context;

public interface ContextRunner {
   void post(Runnable runnable, Context context);
}
