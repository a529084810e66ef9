/*
 * Maps the theme choice stored in the default shared preferences to AppCompat's default night mode
 * and reports which mode is in effect. applyDarkMode asks the remote config whether dark mode is
 * on, then either applies the choice through applyTheme or forces light. applyTheme looks the
 * choice up through currentThemeType, which reads back the value getPreferenceValue produces.
 * isDarkMode and getBackgroundColor read the mode last set, so they follow the most recent apply
 * call.
 */
package app.util;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDarkMode;

import java.util.Locale;

/**
 * Applies the theme the user chose (light, dark, by battery saver or by the system) when the
 * remote config switches dark mode on, and tells whether the app currently shows dark mode.
 */
public final class DarkModeChecker extends BaseHelper {
    /** Preference key of the chosen theme; the value is a constant's name in lower case. */
    private static final String THEME_TYPE_KEY = "dark_mode_theme_type";

    private DarkModeChecker() {
    }

    /** The theme choices offered in the settings. */
    public enum DropdownOptionListener {
        /**
         * Each choice pairs its settings label with the AppCompat night mode that applyTheme
         * passes on.
         */
        LIGHT_THEME(R.string.theme_type_light, AppCompatDelegate.MODE_NIGHT_NO),
        DARK_THEME(R.string.theme_type_dark, AppCompatDelegate.MODE_NIGHT_YES),
        AUTO_BATTERY(R.string.theme_type_auto_battery, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY),
        FOLLOW_SYSTEM(R.string.theme_type_follow_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        private final int nameResId;
        private final int nightMode;

        DropdownOptionListener(int nameResId, int nightMode) {
            this.nameResId = nameResId;
            this.nightMode = nightMode;
        }

        public int getNameResId() {
            return nameResId;
        }

        public int getLabelResId() {
            return nameResId;
        }

        /**
         * This is the value stored under THEME_TYPE_KEY; for example, DARK_THEME becomes
         * "dark_theme". Locale.ROOT keeps the mapping independent of the device language, which in
         * Turkish would otherwise turn the i of light_theme into a dotted capital that valueOf
         * cannot match.
         */
        public String getPreferenceValue() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /** Applies the chosen theme when the config switches dark mode on, else the light theme. */
    public static void applyDarkMode() {
        if (new ConfigProviderDarkMode().isEnabled()) {
            applyTheme();
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /** Applies the stored theme; with none stored, the system's on Android 10 and later, else the battery saver's. */
    public static void applyTheme() {
        AppCompatDelegate.setDefaultNightMode(currentThemeType().nightMode);
    }

    public static boolean isDarkMode() {
        // An explicit light or dark mode answers directly. The other modes (follow system, auto
        // battery, unspecified) leave the decision to the system, so the night bits of the current
        // resources configuration decide.
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        int uiMode = getAppResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getBackgroundColor() {
        return ContextCompat.getColor(getAppContext(), isDarkMode() ? R.color.black : R.color.white);
    }

    private static DropdownOptionListener currentThemeType() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getAppContext());
        String themeTypeName = preferences.getString(THEME_TYPE_KEY, null);
        // A stored "auto_battery" is upper-cased to AUTO_BATTERY and looked up by name. A value
        // that names no constant makes valueOf throw IllegalArgumentException, and an empty value
        // counts as none stored.
        if (themeTypeName != null && !themeTypeName.isEmpty()) {
            return DropdownOptionListener.valueOf(themeTypeName.toUpperCase(Locale.ROOT));
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? DropdownOptionListener.FOLLOW_SYSTEM
                : DropdownOptionListener.AUTO_BATTERY;
    }
}
