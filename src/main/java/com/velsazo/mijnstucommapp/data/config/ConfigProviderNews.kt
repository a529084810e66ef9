package com.velsazo.mijnstucommapp.data.config

class ConfigProviderNews : BaseConfigProvider() {

    override fun moduleName(): String {
        return "news"
    }

    /**
     * Display images/thumbnails in the overview
     */
    fun shouldShowTeldaTecImages(): Boolean {
        // Reads the showImagesInOverview setting of the "news" module.
        return getBooleanWithVisibilityCheck("showImagesInOverview")
    }

    /**
     * Show the subtitle in the overview
     */
    fun shouldShowSubtitleInOverview(): Boolean {
        // Reads the showSubtitleInOverview setting of the "news" module.
        return getBooleanWithVisibilityCheck("showSubtitleInOverview")
    }

}
