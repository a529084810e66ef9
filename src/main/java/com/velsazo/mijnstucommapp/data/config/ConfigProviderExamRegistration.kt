package com.velsazo.mijnstucommapp.data.config

import app.util.ResourcesUtil
import com.velsazo.fontys.R

/**
 * A class which reads information from [ConfigHandler] regarding Exam Registration.
 */
class ConfigProviderExamRegistration : BaseConfigProvider() {

    /**
     * Config module key for the flags in this class.
     */
    override fun moduleName(): String =
        "exam_registration"

    /**
     * This function returns `true` if any kind of tabs concerning the exam registration should be shown; `false` otherwise.
     */
    fun shouldShowTabs() =
        getBooleanWithVisibilityCheck(key = "has_tab")

    /**
     * This function returns `true` if grouped periods should be used; `false` otherwise.
     */
    fun shouldUseGroupedPeriods() =
        getBooleanWithVisibilityCheck(key = "use_grouped_periods")

    /**
     * This function returns the names of the fields that should be shown on the detail screen.
     */
    fun getRequestedDetailScreenFields(): List<String> =
        listOf(*ResourcesUtil.getStringArray(R.array.exam_registration_fields))
}
