/*
 * OkHttp authenticator that reacts to an authentication challenge by sending the app back to its
 * splash screen instead of retrying. It always returns null, so the failing response goes to the
 * caller unchanged. A restart happens only while logoutAllowed is true and storage reports a
 * logged-in user. Each restart clears the flag, and a timer sets it again 30 seconds later, so a
 * burst of failing requests causes one restart. The activity start is handed to the ContextRunner
 * together with the context.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.storage.SharedPreferencesLocalStorage;

import app.util.ContextRunner;
import app.util.DefaultLogoutHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutAuthenticator implements Authenticator {
    public static final LogoutCompanion Companion = new LogoutCompanion(null);
    private final Context context;
    private final ContextRunner logoutUtil;
    private final SharedPreferencesLocalStorage sharedPreferences;
    /**
     * Gate shared by authenticate, the timer thread and setLogoutAllowed; it starts as true.
     */
    private boolean logoutAllowed;

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.logoutAllowed && this.sharedPreferences.isUserLoggedIn()) {
            // Cleared before posting, so challenges that arrive meanwhile skip the restart.
            this.suppressLogoutTemporarily();
            this.logoutUtil.post(() -> {
                restartSplashScreen(LogoutAuthenticator.this);
            }, this.context);
        }

        // Null tells OkHttp not to retry the request.
        return null;
    }

    private final void suppressLogoutTemporarily() {
        this.logoutAllowed = false;
        (new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                logoutAllowed = true;
            }
        }, 30000L);
    }

    public LogoutAuthenticator(Context context, ContextRunner logoutUtil, SharedPreferencesLocalStorage sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logoutUtil, "logoutUtil");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.context = context;
        this.logoutUtil = logoutUtil;
        this.sharedPreferences = sharedPreferences;
        this.logoutAllowed = true;
    }

    // Kotlin default-arguments constructor
    public LogoutAuthenticator(Context context, ContextRunner logoutUtil, SharedPreferencesLocalStorage sharedPreferences, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask replaces logoutUtil with a DefaultLogoutHandler built with its own
        // defaults. Bit 4 replaces sharedPreferences with the storage singleton.
        this(context,
                (defaultsMask & 2) != 0
                        ? (ContextRunner) (new DefaultLogoutHandler((Context) null, 1, (DefaultConstructorMarker) null))
                        : logoutUtil,
                (defaultsMask & 4) != 0 ? SharedPreferencesLocalStorage.getInstance() : sharedPreferences);
    }


    /**
     * Opens or closes the gate directly, overriding the 30-second timer window in either
     * direction.
     */
    public static final void setLogoutAllowed(LogoutAuthenticator authenticator, boolean isAllowed) {
        authenticator.logoutAllowed = isAllowed;
    }

    private static final void restartSplashScreen(LogoutAuthenticator this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent mStartActivity = new Intent(this$0.context, SplashScreenActivity.class);
        // NEW_TASK allows starting an activity from a context that is not an activity. Together
        // with CLEAR_TASK it empties the task, so the splash screen becomes its only activity.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ContextCompat.startActivity(this$0.context, mStartActivity, (Bundle) null);
    }

    public static final class LogoutCompanion {
        private LogoutCompanion() {
        }

        public LogoutCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
