/*
 * Maps each settings module name to its title string and optional icon, with 0 meaning none;
 * SECTION_MAIN has neither. The lookup uppercases the config name with Locale.ROOT and calls
 * valueOf, so "manage_notifications" resolves to MANAGE_NOTIFICATIONS, while a name with no
 * matching constant throws IllegalArgumentException.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import androidx.annotation.Keep;

import com.velsazo.fontys.R;

import java.util.Locale;

@Keep
public enum SettingItems {
    BETA_TESTER(R.string.settings_beta_tester),
    DISCLAIMER(R.string.settings_disclaimer),
    EXTERNAL_ACCESS(R.string.settings_external_access, R.drawable.ic_staffmembers),
    FAQ(R.string.settings_faq),
    FEEDBACK(R.string.settings_feedback_item),
    LIMIT_IMAGE_DOWNLOADS(R.string.settings_limit_image_downloads),
    MANAGE_NOTIFICATIONS(R.string.settings_manage_notifications, R.drawable.ic_notification_bell),
    MANAGE_TIMETABLE_SUBSCRIPTIONS(R.string.settings_manage_timetable_subscriptions, R.drawable.ic_timetable),
    MANAGE_PASS_CODE(R.string.settings_manage_pass_code, R.drawable.ic_password),
    PRIVACY_STATEMENT(R.string.settings_privacy_statement),
    SECTION_MAIN(),
    SECTION_DOWNLOADS(R.string.settings_section_downloads, R.drawable.ic_settings),
    SECTION_DARK_MODE(R.string.settings_section_dark_mode, R.drawable.ic_dark_mode),
    SECTION_ABOUT(R.string.settings_section_about, R.drawable.ic_information),
    TOGGLE_DARK_MODE(R.string.settings_toggle_dark_mode),
    ;

    /**
     * The single shared holder for the name lookup; its private constructor allows no other
     * instance.
     */
    public static final Companion Companion = new Companion();

    private final int iconResId;
    private final int stringResId;

    SettingItems() {
        this(0, 0);
    }

    SettingItems(int stringResId) {
        this(stringResId, 0);
    }

    SettingItems(int stringResId, int iconResId) {
        this.stringResId = stringResId;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    public static SettingItems getItem(String name) {
        return Companion.findByName(name);
    }

    public static final class Companion {

        private Companion() {
        }

        public final SettingItems findByName(String name) {
            // Locale.ROOT keeps the case mapping the same whatever the device locale, for example
            // Turkish, where "i" would otherwise uppercase to a dotted capital.
            String upperCase = name.toUpperCase(Locale.ROOT);
            return valueOf(upperCase);
        }
    }
}
