package app.util;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin singleton facade that forwards every call to the static Analytics methods.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE;

    public static final AnalyticsTrackerCompanion Companion = new AnalyticsTrackerCompanion(null);

    /**
     * A null bundle is allowed; Analytics substitutes an empty one.
     */
    public final void trackEvent(String name, Bundle bundle) {
        Intrinsics.checkNotNullParameter(name, "name");
        Analytics.logEvent(name, bundle);
    }

    public final void trackScreen(String activityName, CharSequence screenName) {
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Analytics.logScreen(activityName, screenName);
    }

    /**
     * Re-evaluates analytics consent against the stored remote config.
     */
    public final void refreshConsent() {
        Analytics.refreshConsent();
    }

    private AnalyticsTracker() {}

    static {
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
