/*
 * Sends Firebase Analytics events only after consent has been settled from the remote config.
 * Until a remote config exists, logEvent stores just the event name in a persisted queue.
 * updateConsent then either turns collection on, replays the queue and tags the user with a stored
 * install id, or turns collection off, and in both cases empties the queue. The static initializer
 * creates that install id on first run and applies consent, so the first touch of the class does
 * both.
 */
package app.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.storage.SharedPreferencesLocalStorage;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class Analytics {

	/**
	 * True only between enableCollection and a refused consent; while false, events logged with a
	 * remote config present are dropped, not queued.
	 */
	private static boolean initialized;

	public static final Analytics INSTANCE = new Analytics();

	private static final String CLASS_TAG = Analytics.INSTANCE.getClass().getSimpleName();

	private static final ConfigProviderAnalytics analyticsConfig = new ConfigProviderAnalytics();

	private static final String installId;

	private final void enableCollection() {
		if (initialized) {
			return;
		}
		initialized = true;
		FirebaseAnalytics.getInstance(ResourcesUtil.getAppContext()).setAnalyticsCollectionEnabled(true);
		FirebaseAnalytics.getInstance(ResourcesUtil.getAppContext()).setUserId(installId);
	}

	public static final void logEvent(String name, Bundle parameters) {
		 Intrinsics.checkNotNullParameter(name, "name");

		// Parameters are lost here: after replay the event carries only the app identifier.
		if(!SharedPreferencesLocalStorage.getInstance().hasRemoteConfig()) {
			Analytics.INSTANCE.queueEvent(name);
			return;
		}

		Bundle bundle = parameters == null ? new Bundle() : parameters;
		bundle.putString("app_identifier", analyticsConfig.getAppIdentifier());

		if(initialized) {
      FirebaseAnalytics.getInstance(ResourcesUtil.getAppContext()).logEvent(name, bundle);
		}
	}

	private final void updateConsent() {
		if(!SharedPreferencesLocalStorage.getInstance().hasRemoteConfig()) {
			return;
		}
		// Collection needs both the config flag and environment type 2; any other type turns it
		// off.
		if(analyticsConfig.isAnalyticsEnabled() && EnvironmentUtil.getEnvironmentType() == 2) {
				enableCollection();
        // Replay goes back through logEvent, which sends rather than re-queues because a remote
        // config exists at this point.
        flushQueuedEvents();
		} else {
			initialized = false;
      FirebaseAnalytics.getInstance(ResourcesUtil.getAppContext()).setAnalyticsCollectionEnabled(false);
		}
		// Runs in both branches, so names queued before a refusal are discarded.
		SharedPreferencesLocalStorage.getInstance().clearAnalyticsEventQueue();
	}

	public static final void logScreen(String activityName, CharSequence screenName) {
		 Intrinsics.checkNotNullParameter(activityName, "activityName");
		 Intrinsics.checkNotNullParameter(screenName, "screenName");
		if(initialized) {
			Bundle bundle = new Bundle();
			bundle.putString("screen_name", screenName.toString());
			bundle.putString("screen_class", activityName);
      Analytics.INSTANCE.logEvent("screen_view", bundle);
		}
	}

	private final void queueEvent(String name) {
		List eventQueue = SharedPreferencesLocalStorage.getInstance().getAnalyticsEventQueue();
		if(eventQueue == null) {
			eventQueue = new ArrayList();
		}
		eventQueue.add(name);
		SharedPreferencesLocalStorage.getInstance().setAnalyticsEventQueue(eventQueue);
	}

	private final void flushQueuedEvents() {
		List events = SharedPreferencesLocalStorage.getInstance().getAnalyticsEventQueue();
		if(events == null) {
			return;
		}
		Iterator iterator = events.iterator();
		while(iterator.hasNext()) {
			String name = (String)iterator.next();
			 Intrinsics.checkNotNullExpressionValue(name, "name");
      Analytics.INSTANCE.logEvent(name, null);
		}
	}

	private Analytics() {}

	static {
		if (SharedPreferencesLocalStorage.getInstance().getUserUuid() == null) {
			UUID uuid = UUID.randomUUID();

			SharedPreferencesLocalStorage.getInstance().setUserUuid(uuid);
		}

		String s = SharedPreferencesLocalStorage.getInstance().getUserUuid().toString();
		 Intrinsics.checkNotNullExpressionValue(s, "getInstance().uuid.toString()");
		installId = s;

		Analytics.INSTANCE.updateConsent();
	}

  public static final void refreshConsent() {
		Analytics.INSTANCE.updateConsent();
	}

}
