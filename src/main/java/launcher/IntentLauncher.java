/*
 * Starts activities through the context it was given. The intent is started as passed, so callers
 * wrap it with getActivityStarter().wrapIntent before calling startActivity.
 */
package launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities from a context that need not be an activity (the application context), so the
 * intent is given a new task.
 */
public final class IntentLauncher {
    private final Context context;
    private final ActivityStarter activityStarter = new ActivityStarter();

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public ActivityStarter getActivityStarter() {
        return activityStarter;
    }

    /** The three trailing arguments are unused; callers pass null. */
    public void startActivity(Intent intent, Bundle options, Object unused1, Object unused2) {
        // Only intent and options are used here.
        context.startActivity(intent, options);
    }

    public static final class ActivityStarter {
        public Intent wrapIntent(Intent intent) {
            // Works on a copy, so the caller's intent keeps its own flags while the copy adds
            // FLAG_ACTIVITY_NEW_TASK, which Android needs when starting an activity from a
            // non-activity context.
            return new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
