/*
 * Reads the "talent" module config. getMinimumAmountOfSteps sums the comma-separated numbers in
 * the "categories" string from getStepStructure. getCategoryForString maps config strings to
 * Category values and falls back to EDUCATION, with an error report, on null or unknown input.
 * Appointment preferences and contact types come from string array resources.
 */
package com.velsazo.mijnstucommapp.data.config

import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.talent.Category
import app.util.ErrorReporter
import app.util.ResourcesUtil

class ConfigProviderTalent : BaseConfigProvider() {

    override fun moduleName(): String = "talent"

    fun shouldShowToggleOptInShareData(): Boolean =
        getBooleanWithVisibilityCheck("show_toggle_opt_in_share_data", true)


    fun getMinimumAmountOfSteps(): Int {
        val stepStructure = getStepStructure()
        // For example, "3,2,,4" splits into "3", "2", "" and "4"; the empty piece is skipped, so
        // the sum is 9.
        val stepSizes = stepStructure.split(DELIMITER.toRegex()).toTypedArray()

        var minimumTalentSteps = 0
        stepSizes.forEach {
            // A piece that does not parse is reported and skipped while the others still count;
            // "3,x" gives 3, and "3, 2" also gives 3 because toInt does not trim spaces.
            try {
                if (it.isNotEmpty()) {
                    minimumTalentSteps += it.toInt()
                }
            } catch (exception: NumberFormatException) {
                val errorMessage = "${baseConfigTag}_getMinimumAmountOfSteps(), stepStructure: $stepStructure, stepSizes: $stepSizes, exception: ${exception.message}"
                ErrorReporter.recordException(
                    errorMessage,
                        Throwable(exception))
            }

        }
        return minimumTalentSteps
    }

    fun getStepStructure(): String {
        return getStringWithVisibilityCheck("categories")
    }

    fun getCategoryForString(categoryString: String?): Category {
        // Null is reported and mapped to EDUCATION rather than failing.
        if (categoryString == null) {
            val errorMessage = "${baseConfigTag}_getCategoryForString: String name is null"
            ErrorReporter.recordException(errorMessage, IllegalStateException(errorMessage))
            return Category.EDUCATION
        }

        // Matching is exact and case-sensitive, so "Job" is reported as unrecognised and becomes
        // EDUCATION.
        val category = when (categoryString) {
            "language" -> Category.LANGUAGE
            "education" -> Category.EDUCATION
            "job" -> Category.JOB
            "interests" -> Category.INTERESTS
            else -> {
                val errorMessage = "${baseConfigTag}_getCategoryForString() - Unrecognised category found in config: $categoryString"
                ErrorReporter.recordException(
                        errorMessage, IllegalStateException(errorMessage)
                )
                Category.EDUCATION
            }
        }
        return category
    }

    fun getAppointmentPreferences(): List<String> {
        // The spread copies the resource array into a read-only list.
        return listOf(*ResourcesUtil.getStringArray(R.array.talent_detail_call_me_preferences))
    }

    fun getContactTypes(): List<String> {
        return listOf(*ResourcesUtil.getStringArray(R.array.talent_detail_contact_types))
    }

    companion object {
        private const val DELIMITER = ","
    }
}
