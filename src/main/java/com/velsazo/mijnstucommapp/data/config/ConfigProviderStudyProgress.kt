/*
 * Exposes the "study_progress" module's flags for charts, the disclaimer, the all-results button
 * and the center image. It also reports decimal counts for result, percentage, study point and
 * average values, which come from integer resources and not from the module config.
 */
package com.velsazo.mijnstucommapp.data.config

import com.velsazo.fontys.R
import app.util.ResourcesUtil

class ConfigProviderStudyProgress : BaseConfigProvider() {

    override fun moduleName(): String {
        return "study_progress"
    }

    fun shouldShowStudyProgressChart(): Boolean =
        getBooleanWithVisibilityCheck("has_general_charts", true)

    fun shouldShowProgressPercentageChart(): Boolean =
        getBooleanWithVisibilityCheck("has_percentage_charts", true)

    fun shouldDisplayStudyProgressDisclaimer(): Boolean =
        getBooleanWithVisibilityCheck("has_disclaimer", true)

    /**
     * This and the following three counts are fixed per build by their resource values.
     */
    fun getAmountOfDecimals() =
        ResourcesUtil.getIntegerResource(R.integer.study_progress_detail_result_number_of_decimals)

    fun getPercentageAmountOfDecimals() =
        ResourcesUtil.getIntegerResource(R.integer.study_progress_percentage_number_of_decimals)

    fun getStudyPointsAmountOfDecimals() =
        ResourcesUtil.getIntegerResource(R.integer.study_progress_points_max_number_of_decimals)

    fun getAverageResultMaxAmountOfDecimals() =
        ResourcesUtil.getIntegerResource(R.integer.study_progress_average_result_max_number_of_decimals)

    fun showAllResultsButton(): Boolean =
        getBooleanWithVisibilityCheck("has_button_all_results", true)

    /**
     * Unlike the other flags here, this key is read without the true second argument.
     */
    fun shouldShowCenterImage(): Boolean =
        getBooleanWithVisibilityCheck("has_center_image")
}
