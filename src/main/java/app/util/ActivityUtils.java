/*
 * Finishes an activity; below API 30 a non-root activity is not finished but reported through the
 * supplied logger while its whole task is moved to the back.
 */
package app.util;

import android.app.Activity;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityUtils {

	public static final void finishActivity(Activity activity, AppLogger loggingWrapper) {

		 Intrinsics.checkNotNullParameter(activity, "<this>");
		 Intrinsics.checkNotNullParameter(loggingWrapper, "loggingWrapper");
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

             activity.finish();
         } else {
             // Below API 30 only the task root may be finished; otherwise log it and move the task to the back
             if (activity.isTaskRoot()) {

                 activity.finish();
             } else {
                 Throwable e = new SecurityException("Activity is not the Task Root. Might indicate a programming error or a security risk. Inspection required!");

                 String message = "Activity is not the Task Root. Might indicate a programming error or a security risk. Inspection required!";

                 loggingWrapper.logError(message, e);

                 // Passing true lets the task move back even though this activity is not its root;
                 // the activity is hidden, not finished.
                 activity.moveTaskToBack(true);
             }
         }
     }
}
