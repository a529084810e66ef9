package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.preference.PreferenceManager;
import app.util.ErrorReporter;

/**
 * Local storage using shared preferences
 */
public class SharedPreferencesLocalStorage {

    // key's
    private static final String KEY_PREF_ACCESS_TOKEN = "access_token";
    private static final String KEY_PREF_USER_UUID = "uuid_user";
    private static final String KEY_PREF_LOCK = "lock";
    private static final String KEY_PREF_SHOULD_SHOW_OPEN_BETA_DIALOG = "shouldShowOpenBetaDialog";
    private static final String KEY_PREF_LEFT_EARLY_TIME = "leftEarlyTime";
    private static final String KEY_PREF_REGISTERED_BEACON = "registeredBeacon";
    private static final String KEY_PREF_PASSCODE = "passcode";
    private static final String KEY_PREF_PASSCODE_LOCK_TIME = "passcode_lock_time";
    private static final String KEY_PREF_REGISTERED_EVENT = "registeredEvent";
    private static final String KEY_PASSCODE_ENABLE_FINGERPRINT = "pass_code_enable_fingerprint";
    private static final String KEY_CURRENT_VISIBILITY_LIST = "current_visibility_list";
    private static final String KEY_ANALYTICS_EVENT_QUEUE = "analytics_event_queue";
    private static final String KEY_EXPECTED_TIME_ZONE = "expected_time_zone";
    private static final String KEY_PREF_IS_FIRST_RUN = "is_first_run";
    private static final String KEY_PREF_IS_USER_LOGGED_IN = "user_logged_in";
    /**
     * This is a prefix; the version string is appended, so each version gets its own flag, e.g.
     * "has_show_forced_update_dialog_for_version_2.1".
     */
    private static final String KEY_FORCED_UPDATE_DIALOG_SHOWN = "has_show_forced_update_dialog_for_version_";
    private static final String KEY_PREF_ENVIRONMENT = "environment";
    private static final String KEY_HAS_REMOTE_CONFIG = "has_remote_config";

    protected final Context context;
    private final SharedPreferences settings;
    /**
     * A single editor is shared by every setter; each put is followed by commit or apply on that
     * same editor.
     */
    private final SharedPreferences.Editor editor;

    protected SharedPreferencesLocalStorage(Context context) {
        this.context = context;

        this.settings = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.settings.edit();
    }

    private static SharedPreferencesLocalStorage instance = null;
    /**
     * Keeps the first context it is given; later calls reuse that instance.
     */
    public static SharedPreferencesLocalStorage getOrCreateInstance(Context context) {
        if (null == instance) {
            instance = new SharedPreferencesLocalStorage(context);
        }
        return instance;
    }

    /**
     * Logs a missing instance but still returns null, so callers before getOrCreateInstance will
     * fail on use.
     */
    public static SharedPreferencesLocalStorage getInstance() {
        if (null == instance) {
            ErrorReporter.recordException("SharedPreferencesLocalStorage_getInstance() - instance == null", new NullPointerException());
        }

        return instance;
    }

    /**
     * Setters
     */

    /**
     * Stores UUID for user
     *
     * @param uuid UUID of the ser
     */
    public void setUserUuid(UUID uuid) {
        // uuid must not be null; getUserUuid parses the stored text back with UUID.fromString.
        editor.putString(KEY_PREF_USER_UUID, uuid.toString());
        editor.commit();
    }

    /** Mark forced update dialog as shown
     *
     * @param version version for which the forced update dialog has been shown
     */
    public void setForcedUpdateDialogShown(String version) {
        editor.putBoolean(KEY_FORCED_UPDATE_DIALOG_SHOWN+version, true);
        editor.commit();
    }

    /**
     * Stores boolean isLocket telling if the app is locket or not.
     *
     * @param isLocked boolean
     */
    public void setLocked(boolean isLocked) {
        editor.putBoolean(KEY_PREF_LOCK, isLocked);
        editor.commit();
    }

    /**
     * Mark open beta dialog as shown.
     */
    public void setOpenBetaDialogShown() {
        editor.putBoolean(KEY_PREF_SHOULD_SHOW_OPEN_BETA_DIALOG, true);
        // apply writes in the background, unlike most setters here, which commit synchronously.
        editor.apply();
    }

    /**
     * Stores date from when last early time was passed
     *
     * @param leftEarlyTime date in string format
     */
    public void setLeftEarlyTime(String leftEarlyTime) {
        editor.putString(KEY_PREF_LEFT_EARLY_TIME, leftEarlyTime);
        editor.commit();
    }

    /**
     * Stores time at which app should be locket because of passcode.
     *
     * @param timeToLock time
     */
    public void setPasscodeLockTime(String timeToLock) {
        editor.putString(KEY_PREF_PASSCODE_LOCK_TIME, timeToLock);
        editor.commit();
    }


    /**
     * Stores passcode from user
     *
     * @param passcode passcode from user
     */
    public void setPasscode(String passcode) {
        editor.putString(KEY_PREF_PASSCODE, passcode);
        editor.commit();
    }

    /**
     * Sets environment for app
     *
     * @param environment into Integer
     */
    public void setEnvironment(int environment) {
        editor.putInt(KEY_PREF_ENVIRONMENT, environment);
        // Stored asynchronously with apply; getEnvironment falls back to 2 when nothing is stored.
        editor.apply();
    }

    /**
     * Clear registered becaon
     */
    public void clearRegisteredBeacon() {
        editor.remove(KEY_PREF_REGISTERED_BEACON);
        editor.commit();
    }

    /**
     * Clear registered event
     */
    public void clearRegisteredEvent() {
        editor.remove(KEY_PREF_REGISTERED_EVENT);
        editor.commit();
    }

    /**
     * Disables passcode fingerprint
     */
    public void disableFingerprintPasscode() {
        editor.putBoolean(KEY_PASSCODE_ENABLE_FINGERPRINT, false);
        editor.commit();
    }

    /**
     * enables passcode fingerprint
     */
    public void enableFingerprintPasscode() {
        editor.putBoolean(KEY_PASSCODE_ENABLE_FINGERPRINT, true);
        editor.commit();
    }

    /**
     * Getters
     */

    /**
     * Gets current visibility list
     *
     * @return current visibility list
     */
    public List<String> getVisibilityList() {
        Type collectionType = new TypeToken<ArrayList<String>>() {
        }.getType();

        Gson gson = new Gson();
        String json = settings.getString(KEY_CURRENT_VISIBILITY_LIST, "");

        // An empty string means nothing stored and yields an empty list instead of a Gson parse.
        if (json.equals("")) {
            return new ArrayList<>();
        }

        return gson.fromJson(json, collectionType);
    }

    /**
     * Gets analytics event queue
     *
     * @return queue with events
     */
    public List<String> getAnalyticsEventQueue() {

        String analyticsEvents = settings.getString(KEY_ANALYTICS_EVENT_QUEUE, "");

        // Nothing stored gives an empty list; anything else must be a JSON array of strings as
        // written by setAnalyticsEventQueue.
        if (analyticsEvents.isEmpty()) {
            return new ArrayList<>();
        }

        Type listType = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(analyticsEvents, listType);
    }

    /**
     * Gets user uuid
     *
     * @return string with User UUID
     */
    public UUID getUserUuid() {

        String userUUID = settings.getString(KEY_PREF_USER_UUID, "");

        // An empty or missing value returns null, so callers must check before using the UUID.
        if (userUUID.isEmpty()) {
            return null;
        }

        return UUID.fromString(userUUID);
    }

    /**
     * Sets registered beacon
     *
     * @param beaconUUID value that has been set
     */
    public void setRegisteredBeacon(String beaconUUID) {
        editor.putString(KEY_PREF_REGISTERED_BEACON, beaconUUID);
        editor.commit();
    }

    /**
     * Stores the local registered event
     *
     * @param eventUuid value that has the event uuid
     */
    public void setRegisteredEvent(String eventUuid) {
        editor.putString(KEY_PREF_REGISTERED_EVENT, eventUuid);
        editor.commit();
    }

    /**
     * Clear left early time
     */
    public void clearLeftEarlyTime()  {
        editor.remove(KEY_PREF_LEFT_EARLY_TIME);
        editor.commit();
    }

    /**
     * Clear analytics events queue
     */
    public void clearAnalyticsEventQueue() {
        editor.remove(KEY_ANALYTICS_EVENT_QUEUE);
        editor.commit();
    }

    /**
     * Remove open beta dialog shown preference
     */
    public void clearOpenBetaDialogShown() {
        // The flag is set to false instead of removed, which getter reads the same as absent.
        editor.putBoolean(KEY_PREF_SHOULD_SHOW_OPEN_BETA_DIALOG, false);
        editor.apply();
    }

    /**
     * Set analytics queue
     */
    public void setAnalyticsEventQueue(List<String> analyticsEvents) {
        Gson gson = new Gson();
        // Stored as a JSON array string so getAnalyticsEventQueue can read it back with a
        // List<String> type.
        String analyticsEventsJsonString = gson.toJson(analyticsEvents);
        editor.putString(KEY_ANALYTICS_EVENT_QUEUE, analyticsEventsJsonString);
        editor.commit();
    }

    /**
     * Application is starting first time
     *
     * @return true if app is running for the first time
     */
    public boolean isFirstRunEnabled() {
        return isFirstRun();
    }

    /**
     * Gets stored access token
     *
     * @return accessToken
     */
    public String getAccessToken() {
        // Returns an empty string, not null, when no token is stored; the same holds for the other
        // string getters here.
        return settings.getString(KEY_PREF_ACCESS_TOKEN, "");
    }

    /**
     * Gets stored passcode lock time
     */
    public String getPasscodeLockTime() {
        return settings.getString(KEY_PREF_PASSCODE_LOCK_TIME, "");
    }

    /**
     * Gets stored passcode
     */
    public String getPasscode() {
        return settings.getString(KEY_PREF_PASSCODE, "");
    }

    /**
     * Gets stored left early time
     */
    public String getLeftEarlyTime() {
        return settings.getString(KEY_PREF_LEFT_EARLY_TIME, "");
    }


    public String getRegisteredBeacon() {
        return settings.getString(KEY_PREF_REGISTERED_BEACON, "");
    }

    public String getRegisteredEvent() {
        return settings.getString(KEY_PREF_REGISTERED_EVENT, "");
    }

    /**
     * Get the environment for the app.
     *
     * @return current environment code
     */
    public int getEnvironment() {
        // 2 is the environment code used when none has been set.
        return settings.getInt(KEY_PREF_ENVIRONMENT, 2);
    }

    /**
     * Check wether user is logged in or not (true is logged in, false not logged in)
     *
     * @return loggedIn status
     */
    public boolean isUserLoggedIn() {
        return settings.getBoolean(KEY_PREF_IS_USER_LOGGED_IN, false);
    }

    /**
     * Get expected time zone
     *
     * @return time
     */
    public String getExpectedTimeZone(String defaultTimeZone) {
        return settings.getString(KEY_EXPECTED_TIME_ZONE, defaultTimeZone);
    }

    /** Was the forced update dialog shown for the given version before
     *
     * @param version version for which the forced update dialog has been shown
     * @return boolean, true if the dialog has been shown before, false otherwise
     */
    public boolean isForcedUpdateDialogShown(String version) {
        return settings.getBoolean(KEY_FORCED_UPDATE_DIALOG_SHOWN + version, false);
    }

    /**
     * Get has remote config status.
     *
     * @return hasRemoteConfig status
     */
    public boolean hasRemoteConfig() {
        return settings.getBoolean(KEY_HAS_REMOTE_CONFIG, false);
    }

    public boolean isFirstRun() {
        // Defaults to true, so a fresh install reports first run until this key is written
        // elsewhere.
        return settings.getBoolean(KEY_PREF_IS_FIRST_RUN, true);
    }

    /**
     * Gets boolean isLocked telling if the app is locked or not.
     *
     * @return value got from shared preferences
     */
    public boolean isLocked() {
        return settings.getBoolean(KEY_PREF_LOCK, false);
    }

    /**
     * Get open beta dialog shown preference
     *
     * @return value got from shared preferences
     */
    public boolean isOpenBetaDialogShown() {
        // This reads the "shouldShow" key, which setOpenBetaDialogShown sets to true once the
        // dialog has been shown.
        return settings.getBoolean(KEY_PREF_SHOULD_SHOW_OPEN_BETA_DIALOG, false);
    }
}
