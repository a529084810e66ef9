package com.velsazo.mijnstucommapp.data.config

/**
 * Provides access to Web Mail section configuration from config.
 */
class ConfigProviderWebMail : BaseConfigProvider() {

    override fun moduleName(): String = "web_mail"

    /**
     * Returns an empty string when the URL is not configured, so callers must check for empty
     * before loading it.
     */
    fun webMailUrl(): String = getStringWithVisibilityCheck(key = "url")
}
