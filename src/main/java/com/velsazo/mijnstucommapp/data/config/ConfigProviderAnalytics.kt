package com.velsazo.mijnstucommapp.data.config

/**
 * A class which reads information from [ConfigHandler] regarding Analytics.
 */
class ConfigProviderAnalytics : BaseConfigProvider() {

    /**
     * Module key looked up in the config; changing it detaches all attributes below.
     */
    override fun moduleName(): String =
        "analytics"

    /**
     * This function provides an app identifier for Analytics.
     */
    fun getAppIdentifier(): String =
        getStringWithVisibilityCheck(
            key = "app_identifier"
        )

    /**
     * This function checks if Analytics is enabled.
     */
    fun isAnalyticsEnabled(): Boolean =
        getBooleanWithVisibilityCheck(
            key = "enabled",
            defaultValue = true
        )
}
