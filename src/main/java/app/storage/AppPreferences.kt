/*
 * Stores the app's settings, session tokens, cached flags and timestamps in the default
 * SharedPreferences, read through typed getters that supply a fallback when a key is missing.
 * Every write goes through the single editor created at construction, so edits from any method
 * stay pending on that shared editor until some later commit() or apply() writes them all.
 * commit() writes at once and returns whether it worked, while apply() writes in the background.
 * clearPreferences and clearCacheEntries walk every stored key; the first keeps only the listed
 * keys and the second drops only keys with a "cache_" prefix.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType
import org.joda.time.DateTime
import java.util.Date
import java.util.HashSet

class AppPreferences(context: Context) {

    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One editor is shared by all setters, so a put or remove left pending by one call is written
     * by whichever commit() or apply() runs next.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    // Keys that survive clearPreferences()
    private val preservedKeys = listOf(
        "environment",
        "is_first_run",
        "uuid_user",
        "calendarViewType",
        "whatsNew",
        "device_token"
    )

    private val shouldShowOpenBetaDialog: Boolean =
        preferences.getBoolean("shouldShowOpenBetaDialog", false)

    /**
     * Returns an empty set when nothing was stored; addWhatsNewVersions is the only method here
     * that adds to this set.
     */
    fun getWhatsNew(): Set<String> {
        return preferences.getStringSet("whatsNew", HashSet()) as Set<String>
    }


    /**
     * Stores the enum's toString() text, which getCalendarViewType turns back into a constant with
     * valueOf.
     */
    fun setCalendarViewType(type: CalendarDisplayType) {
        editor.putString("calendarViewType", type.toString())
        editor.commit()
    }

    fun setTimetableSubscriptionsHashcode(hashcode: Int) {
        editor.putInt("timetableSubscriptionsHashcode", hashcode).apply()
    }

    fun getTimetableSubscriptionsHashcode(): Int {
        return preferences.getInt("timetableSubscriptionsHashcode", 0)
    }

    fun setUserLoggedIn(loggedIn: Boolean) {
        editor.putBoolean("user_logged_in", loggedIn).commit()
    }

    fun setJobQueryFilters(filters: JobQueryFilters?) {
        val json = Gson().toJson(filters)
        editor.putString("jobQueryFilters", json)
        editor.commit()
    }

    /**
     * Merges rather than replaces: stored {"a"} plus {"b"} is saved as {"a","b"}. A null argument
     * throws at the !! before anything is written.
     */
    fun addWhatsNewVersions(whatsNewVersions: Set<String>?) {
        // Copy: the set returned by getStringSet must not be modified in place
        val current = HashSet(preferences.getStringSet("whatsNew", HashSet())!!)
        current.addAll(whatsNewVersions!!)
        editor.putStringSet("whatsNew", current).commit()
    }

    /**
     * Type 1 writes the login cooldown key and type 2 the global one; any other type writes
     * nothing.
     */
    fun setCooldownDate(date: Date, messageType: Int) {
        val time = date.time
        when (messageType) {
            1 -> editor.putLong(
                "login_message_cooldown_date",
                time
            ).commit()

            2 -> editor.putLong(
                "global_message_cooldown_date",
                time
            ).commit()
        }
    }

    fun clearCacheEntries() {
        // Keys are read from a snapshot and removals are only queued on the editor, so removing
        // entries here cannot disturb the loop.
        preferences.all.forEach { (key, _) ->
            if (key.startsWith("cache_")) editor.remove(key)
        }
        editor.apply()
    }

    /**
     * Uses the same type mapping as setCooldownDate; other values change nothing.
     */
    fun clearCooldownDate(messageType: Int) {
        when (messageType) {
            1 -> editor.remove("login_message_cooldown_date")
                .commit()

            2 -> editor.remove("global_message_cooldown_date")
                .commit()
        }
    }

    fun setRequestDate(date: Date, messageType: Int) {
        val time = date.time
        when (messageType) {
            1 -> editor.putLong(
                "login_message_request_date",
                time
            ).commit()

            2 -> editor.putLong(
                "global_message_request_date",
                time
            ).commit()
        }
    }

    /**
     * The token removal is committed first; then every key except the preserved ones is queued for
     * removal and committed together, so first-run state, environment and device token survive.
     */
    fun clearPreferences() {
        clearAccessToken()
        preferences.all.forEach { (key, _) ->
            if (preservedKeys.contains(key)) return@forEach
            editor.remove(key)
        }
        editor.commit()
    }

    fun clearRegisteredEvent(): Boolean {
        return editor.remove("registeredEvent").commit()
    }

    fun clearRegisteredBeacon(): Boolean {
        return editor.remove("registeredBeacon").commit()
    }

    fun getEnvironment(): Int {
        return preferences.getInt("environment", 2)
    }

    /**
     * Falls back to WEEK when nothing is stored; valueOf throws if the stored text matches no
     * constant name.
     */
    fun getCalendarViewType(): CalendarDisplayType? {
        val calendarDisplayTypeString =
            preferences.getString("calendarViewType", CalendarDisplayType.WEEK.toString())
        return CalendarDisplayType.valueOf(calendarDisplayTypeString!!)
    }

    /**
     * Gson turns a null filter into the text "null", and parsing that gives null, so a stored null
     * and a missing key both return a fresh JobQueryFilters.
     */
    fun getJobQueryFilters(): JobQueryFilters {
        val jobQueryFilters = preferences.getString("jobQueryFilters", null)
            ?: return JobQueryFilters()
        return Gson().fromJson(jobQueryFilters, JobQueryFilters::class.java)
            ?: JobQueryFilters()
    }

    /**
     * For types 1 and 2 a missing key gives time 0; any other type also gives 0, so the result is
     * then the epoch Date(0).
     */
    fun getCooldownDate(messageType: Int): Date {
        var time: Long = 0
        when (messageType) {
            1 -> time =
                preferences.getLong("login_message_cooldown_date", 0)

            2 -> time =
                preferences.getLong("global_message_cooldown_date", 0)
        }
        return Date(time)
    }

    /**
     * Same mapping and epoch fallback as getCooldownDate, over the request-date keys.
     */
    fun getRequestDate(messageType: Int): Date {
        var time: Long = 0
        when (messageType) {
            1 -> time =
                preferences.getLong("login_message_request_date", 0)

            2 -> time =
                preferences.getLong("global_message_request_date", 0)
        }
        return Date(time)
    }

    // -123456L marks that no logout time is stored
    fun getStudentLogoutTime(): DateTime? {
        val millis = preferences.getLong("studentLogoutTime", -123456L)
        return if (millis == -123456L) null else DateTime(millis)
    }

    private fun setNotFirstRun() {
        editor.putBoolean("is_first_run", false).apply()
    }

    fun setShouldHideScheduleFreeDays(hideFreeDays: Boolean) {
        editor.putBoolean("shouldHideScheduleFreeDays", hideFreeDays)
            .apply()
    }


    fun setAccessToken(accessToken: String): Boolean {
        return editor.putString("access_token", accessToken).commit()
    }

    fun clearAccessToken(): Boolean {
        return editor.remove("access_token").commit()
    }

    /**
     * Gives "" when no token is stored, which is what hasNoAccessToken tests for.
     */
    val accessToken: String
        get() = preferences.getString("access_token", "") as String

    fun hasNoAccessToken(): Boolean {
        return accessToken.isEmpty()
    }

    fun setUsername(username: String?) {
        editor.putString("username", username).apply()

    }

    fun setExpectedTimeZone(expectedTimeZone: String?): Boolean {
        return editor.putString("expected_time_zone", expectedTimeZone)
            .commit()
    }

    fun setStudentLogoutTime(dateTime: DateTime) {
        editor.putLong("studentLogoutTime", dateTime.millis)
            .apply()
    }


    val idToken: String
        get() = preferences.getString("id_token", "") as String

    fun setIdToken(idToken: String?): Boolean {
        return editor.putString("id_token", idToken).commit()
    }

    fun setParent(isParent: Boolean): Boolean {
        return editor.putBoolean("is_parent", isParent).commit()
    }


    val studentNumber: String
        get() = preferences.getString("student_number", "") as String

    fun setStudentNumber(studentNumber: String?) {
        editor.putString("student_number", studentNumber).apply()
    }



    val deviceToken: String
        get() = preferences.getString("device_token", "") as String

    fun setDeviceToken(deviceToken: String?): Boolean {
        return editor.putString("device_token", deviceToken).commit()
    }

    fun setDeviceId(deviceId: Int): Boolean {
        return editor.putInt("device_id", deviceId).commit()
    }

    fun setCurrentVisibilityList(visibilityList: List<String>?) {
        editor.putString(
            "current_visibility_list",
            Gson().toJson(visibilityList)
        ).apply()
    }

    /**
     * Defaults to "1.0.0" until setBackendVersion stores a value.
     */
    val backendVersion: String
        get() = preferences.getString("backend_version", "1.0.0") as String

    fun setBackendVersion(backendVersion: String?) {
        editor.putString("backend_version", backendVersion).apply()
    }

    fun setLatestAppVersion(version: Int): Boolean {
        return editor.putInt("latest_app_version", version).commit()
    }


    /**
     * Returns -1 when setLatestAppVersion has never run.
     */
    fun getLatestAppVersion(): Int {
        return preferences.getInt("latest_app_version", -1)
    }


    /**
     * True until completeFirstRun stores false; because this key is preserved, clearPreferences
     * does not bring the first-run state back.
     */
    fun isFirstRun() = preferences.getBoolean("is_first_run", true)

    val isNotParent: Boolean
        get() = !preferences.getBoolean("is_parent", false)

    /**
     * -1 stands for no stored buddy id; the setter writes with apply().
     */
    var myBuddyId: Int
        get() = preferences.getInt("myBuddyId", -1)
        set(myBuddyId) {
            editor.putInt("myBuddyId", myBuddyId).apply()
        }

    var myBuddyImageUrl: String
        get() = preferences.getString("myBuddyImageUrl", "") as String
        set(myBuddyImageUrl) {
            editor.putString("myBuddyImageUrl", myBuddyImageUrl).apply()
        }

    val registeredEvent: String
        get() = preferences.getString("registeredEvent", "") as String

    fun setTalentProfileSubmitted(): Boolean {
        return editor.putBoolean("is_talent_profile_submitted_to_api", true)
            .commit()
    }

    /**
     * Set to true by setTalentProfileSubmitted and back to false by resetTalentProfileSubmitted.
     */
    val isTalentProfileSubmitted: Boolean
        get() = preferences.getBoolean(
            "is_talent_profile_submitted_to_api",
            false
        )

    fun resetTalentProfileSubmitted() {
        editor.putBoolean("is_talent_profile_submitted_to_api", false)
            .apply()
    }

    fun setBuddyProfileSubmitted(): Boolean {
        return editor.putBoolean("is_buddy_profile_submitted_to_api", true)
            .commit()
    }

    val isBuddyProfileSubmitted: Boolean
        get() = preferences.getBoolean(
            "is_buddy_profile_submitted_to_api",
            false
        )

    fun resetBuddyProfileSubmitted() {
        editor.putBoolean("is_buddy_profile_submitted_to_api", false)
            .apply()
    }

    fun setHasRemoteConfig() {
        editor.putBoolean("has_remote_config", true).apply()
    }

    val hasRemoteConfig: Boolean
        get() = preferences.getBoolean("has_remote_config", false)

    fun setDeprecatedOverlayShown(): Boolean {
        return editor.putBoolean("has_shown_deprecated_overlay", true)
            .commit()
    }

    /**
     * Reads the stored flag inverted, so it stays true until setDeprecatedOverlayShown commits
     * true.
     */
    val isDeprecatedOverlayPending: Boolean
        get() = !preferences.getBoolean(
            "has_shown_deprecated_overlay",
            false
        )

    fun completeFirstRun() {
        setNotFirstRun()
    }

    fun shouldHideScheduleFreeDays(): Boolean {
        return preferences.getBoolean("shouldHideScheduleFreeDays", false)
    }
}
