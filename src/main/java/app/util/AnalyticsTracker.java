/*
 * Singleton facade that forwards event, screen and consent calls unchanged to the static Analytics
 * methods, and clears collected Firebase Analytics data on reset. Any call that reaches Analytics
 * triggers its static initializer, which creates the install id and applies consent the first
 * time.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE;

    /**
     * Has no members; the public marker constructor only delegates to the private one.
     */
    public static final AnalyticsTrackerCompanion Companion = new AnalyticsTrackerCompanion(null);

    public final void trackEvent(String name, Bundle bundle) {
        Intrinsics.checkNotNullParameter(name, "name");
        Analytics.logEvent(name, bundle);
    }

    public final void trackScreen(String activityName, CharSequence screenName) {
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Analytics.logScreen(activityName, screenName);
    }

    public final void refreshConsent() {
        Analytics.refreshConsent();
    }

    /**
     * Called once when the services start: reads the analytics consent from the stored config.
     */
    public static final void initialize(Context context) {
        // The context argument is unused; Analytics obtains the app context itself, so this does
        // the same as refreshConsent.
        Analytics.refreshConsent();
    }

    public static final AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the analytics data collected so far (on logout and when local data is cleared).
     */
    public final void reset() {
        FirebaseAnalytics.getInstance(ResourcesUtil.getAppContext()).resetAnalyticsData();
    }

    private AnalyticsTracker() {}

    static {
        // Created when the class loads, so getInstance never returns null.
        AnalyticsTracker tracker = new AnalyticsTracker();
        INSTANCE = tracker;
    }

    public static final class AnalyticsTrackerCompanion {


        private AnalyticsTrackerCompanion() {}

        public AnalyticsTrackerCompanion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
