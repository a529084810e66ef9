/*
 * Static wrappers over the default SharedPreferences, which are looked up again on every call
 * through the context ResourcesUtil provides.
 */
package repository;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.util.ResourcesUtil;

/**
 * The settings screen's reads and writes of single preferences (image downloads, theme type), in
 * the app's default shared preferences, where app.storage.AppPreferences and DarkModeChecker keep
 * theirs.
 */
public final class AppPreferences {

    private AppPreferences() {
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ResourcesUtil.getAppContext());
    }

    public static boolean getBoolean(String key) {
        // A key that was never written reads as false here and as null in getString.
        return preferences().getBoolean(key, false);
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static void putBoolean(boolean value, String key) {
        // The argument order differs: putBoolean takes the value first and putString takes the key
        // first. apply() writes in the background, but reads in this process see the value at
        // once.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
