/*
 * Turns the dark_mode config module's color strings into Android color ints, one getter per UI
 * element. Each getter reads a string through the base class visibility check and parses it with
 * Color.parseColor, returning 0 when the string is empty. The module is resolved once at
 * construction, from the passed handler or the ConfigHandler singleton.
 */
package com.velsazo.mijnstucommapp.data.config

import android.graphics.Color

/**
 * A class which reads information from [ConfigHandler] regarding Dark Mode.
 *
 * @param configHandler The Config Handler which is used to initialize [module]. When null, the singleton [ConfigHandler.getInstance] is used.
 *
 * @constructor
 */
class ConfigProviderDarkMode(
    configHandler: ConfigHandler? = null,
) : BaseConfigProvider(configHandler) {

    /**
     * Key the base class uses to look up this provider's module when the provider is constructed.
     */
    override fun moduleName(): String =
        "dark_mode"

    fun getBottomNavigationItemIconColor(): Int =
        with(getStringWithVisibilityCheck(key = "dark_mode_color_bottom_navigation_menu_item")) {
            // Empty means the module is hidden for this user, the key is absent, or the stored
            // value is an empty string; 0 then stands for no configured color.
            if (isNotEmpty()) {
                // Accepts forms such as #RRGGBB, where alpha becomes FF, so #FF0000 gives
                // 0xFFFF0000; a string parseColor can't read throws IllegalArgumentException out
                // of this getter.
                Color.parseColor(this)
            } else {
                0
            }
        }

    fun getCustomHeaderTextColor(): Int =
        with(getStringWithVisibilityCheck(key = "dark_mode_color_custom_header_text")) {
            if (isNotEmpty()) {
                Color.parseColor(this)
            } else {
                0
            }
        }

    fun getDialogBackgroundColor(): Int =
        with(getStringWithVisibilityCheck(key = "dark_mode_color_survey_dialog_header")) {
            if (isNotEmpty()) {
                Color.parseColor(this)
            } else {
                0
            }
        }

    fun getIconColor(): Int =
        with(getStringWithVisibilityCheck(key = "dark_mode_color_icon")) {
            if (isNotEmpty()) {
                Color.parseColor(this)
            } else {
                0
            }
        }

    fun getPageIndexIndicatorColor(): Int =
        with(getStringWithVisibilityCheck(key = "dark_mode_color_page_index_indicator")) {
            if (isNotEmpty()) {
                Color.parseColor(this)
            } else {
                0
            }
        }

    fun getSwipeToRefreshColor(): Int =
        with(getStringWithVisibilityCheck(key = "dark_mode_color_swipe_to_refresh_indicator")) {
            if (isNotEmpty()) {
                Color.parseColor(this)
            } else {
                0
            }
        }

    fun getTabIndexIndicatorColor(): Int =
        with(getStringWithVisibilityCheck(key = "dark_mode_color_tab_index_indicator")) {
            if (isNotEmpty()) {
                Color.parseColor(this)
            } else {
                0
            }
        }
}
