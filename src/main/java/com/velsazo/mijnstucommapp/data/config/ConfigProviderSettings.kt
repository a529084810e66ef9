/*
 * Reads branding colors, support contacts, store links and the timezone from the "settings" config
 * section, each accessor returning the string stored under one fixed key. The optional handler is
 * passed straight to BaseConfigProvider. Every accessor goes through getStringWithVisibilityCheck
 * on each call, so nothing is cached in this class.
 */
package com.velsazo.mijnstucommapp.data.config

/**
 * Config provider class, used to get the settings
 */
class ConfigProviderSettings(handler: ConfigHandler? = null) : BaseConfigProvider(handler) {
    override fun moduleName(): String {
        return "settings"
    }

    fun colorBadge(): String {
        return getStringWithVisibilityCheck("color_badge")
    }

    fun colorBtnFaq(): String {
        return getStringWithVisibilityCheck("color_btn_faq")
    }

    fun colorIcon(): String {
        return getStringWithVisibilityCheck("color_icon")
    }

    fun colorPrimary(): String {
        return getStringWithVisibilityCheck("color_primary")
    }

    fun colorToolbarText(): String {
        return getStringWithVisibilityCheck("color_toolbar_text")
    }

    fun emailSupport(): String {
        return getStringWithVisibilityCheck("email_support")
    }

    fun explorerUrl(): String {
        return getStringWithVisibilityCheck("url_explorer")
    }

    fun timezone(): String {
        return getStringWithVisibilityCheck("timezone")
    }

    fun urlStoreAndroid(): String {
        return getStringWithVisibilityCheck("url_store_android")
    }

    fun urlStoreIOS(): String {
        return getStringWithVisibilityCheck("url_store_ios")
    }

    fun urlSupport(): String {
        return getStringWithVisibilityCheck("url_support")
    }

}
