/*
 * Application entry point. onCreate loads two native Bugsnag libraries, stores the application
 * context in a static field, and starts Bugsnag and Crashlytics. It then creates the local storage
 * and file cache singletons, initialises the service registry, applies vector and dark mode
 * settings, and finally registers a ForegroundTracker built with this application. The four
 * ForegroundListener callbacks work as follows: start logs an "app_open" analytics event, pause
 * and stop both re-enable the passcode and save a lock timestamp, and resume opens the passcode
 * screen when the passcode is active.
 */
package com.velsazo.mijnstucommapp;

import com.getkeepsafe.relinker.ReLinker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import app.services.ServiceRegistry;
import app.storage.FileCache;
import app.storage.SharedPreferencesLocalStorage;
import app.ui.ForegroundTracker;
import app.util.Analytics;
import app.util.DarkModeChecker;
import app.util.PasscodeUtils;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Configuration;
import com.bugsnag.android.Event;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_enter.PassCodeStartupActivity;

import launcher.IntentLauncher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class VelsaZoApplication extends Hilt_VelsaZoApplication implements ForegroundTracker.ForegroundListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Set once from onCreate through the Companion. Reading it through getAppContext before that
     * throws instead of returning null.
     */
    public static Context appContext;

    private void initErrorReporting() {
         {
            Configuration config = Configuration.load(this);
            Intrinsics.checkNotNullExpressionValue(config, "load(this)");
            // The callback returns true, so every error is still delivered after the build type is
            // attached.
            config.addOnError(event -> addBuildTypeMetadata(event));
            Bugsnag.start(this, config);
        }

         {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
    }

    /**
     * Runs on both pause and stop, so the passcode flag and lock timestamp are refreshed each time
     * the app leaves the foreground.
     */
    private final void initSettings() {
        PasscodeUtils.enablePasscode();
        PasscodeUtils.saveLockTimestamp();
    }

    @Override
    public void onAppStarted() {
        Bundle bundle = new Bundle();
        // The build type is a fixed string, so every event reports "release".
        String buildTypeName = "release";
        bundle.putString("build_type_name", buildTypeName);
        Analytics.logEvent("app_open", bundle);
    }

    @Override
    public void onAppResumed() {
        boolean passcodeActive = PasscodeUtils.isPasscodeActive();
        // The passcode screen is only launched while the passcode is active; otherwise resuming
        // does nothing.
        if (passcodeActive) {
            {
                Intent intent = new Intent(this, PassCodeStartupActivity.class);
                // The flags are needed because the launch starts from an
                // application context rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                IntentLauncher launcher = new IntentLauncher(this);
                launcher.startActivity(launcher.getActivityStarter().wrapIntent(intent), null, null, null);
            }

        }
    }

    @Override
    public void onCreate() {
        // The parent runs Hilt injection here, so injected members are ready before any step
        // below.
        super.onCreate();

        // Both native libraries are loaded before initErrorReporting starts Bugsnag.
        ReLinker.loadLibrary(this, "bugsnag-ndk");
        ReLinker.loadLibrary(this, "bugsnag-plugin-android-anr");

        Companion companion = Companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The static context is stored before storage, cache and services are set up below.
        companion.setAppContext(applicationContext);

        initErrorReporting();
        // The return values are discarded. These calls only create the singletons, so that later
        // FileCache.getInstance calls, such as in ConfigHandler, find an instance.
        SharedPreferencesLocalStorage.getOrCreateInstance(this);
        FileCache.getOrCreateInstance(this);

        // The registry is initialised only after storage and the file cache exist.
        ServiceRegistry.Companion.init(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        DarkModeChecker.applyDarkMode();

        // The tracker is registered last, so its listener callbacks can only start once all the
        // setup above has finished.
        ForegroundTracker tracker = new ForegroundTracker(this);
        registerActivityLifecycleCallbacks(tracker);
    }

    @Override
    public void onAppPaused() {
        initSettings();
    }

    @Override
    public void onAppStopped() {
        initSettings();
    }

    // Tags each Bugsnag error with the build type.
    private static final boolean addBuildTypeMetadata(Event it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String buildTypeName = "release";
        it.addMetadata("app", "buildType", buildTypeName);
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Context getAppContext() {
            Context context = appContext;
            if (context == null) {
                // This call throws UninitializedPropertyAccessException, so the return below is
                // only reached with a non-null context.
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
            }

            return context;
        }

        public final void setAppContext(Context context) {
            // A null context is rejected with an exception rather than stored.
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            appContext = context;
        }
    }
}
