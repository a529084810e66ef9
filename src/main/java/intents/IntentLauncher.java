package intents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Starts activities from a context that may be the application context. The app's callers spell
 * it two ways: getLauncher().createLaunchRequest(..) with launch(..), and
 * getActivityStarter().wrapIntent(..) with startActivity(..).
 */
public final class IntentLauncher {
    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public IntentLauncher getLauncher() {
        return this;
    }

    public IntentLauncher getActivityStarter() {
        return this;
    }

    /**
     * Outside an activity Android starts an activity only in a new task, so the flag is added there.
     */
    public Intent createLaunchRequest(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public Intent wrapIntent(Intent intent) {
        return createLaunchRequest(intent);
    }

    /**
     * Starts the request with the given options; onLaunched runs once it has started, and a
     * RuntimeException from the start goes to onFailed when one is given.
     */
    public void launch(Intent request, Bundle options, Function0<Unit> onLaunched,
                       Function1<? super RuntimeException, Unit> onFailed) {
        try {
            context.startActivity(request, options);
        } catch (RuntimeException e) {
            if (onFailed == null) {
                throw e;
            }
            onFailed.invoke(e);
            return;
        }
        if (onLaunched != null) {
            onLaunched.invoke();
        }
    }

    public void startActivity(Intent request, Bundle options, Function0<Unit> onLaunched,
                              Function1<? super RuntimeException, Unit> onFailed) {
        launch(request, options, onLaunched, onFailed);
    }
}
