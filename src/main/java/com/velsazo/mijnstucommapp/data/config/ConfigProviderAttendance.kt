package com.velsazo.mijnstucommapp.data.config

import app.util.ErrorReporter
import app.util.ResourcesUtil
import com.velsazo.fontys.R

/**
 * A class which reads information from [ConfigHandler] regarding Attendance.
 */
class ConfigProviderAttendance : BaseConfigProvider() {

    /**
     * Config module key for every attribute read in this class.
     */
    override fun moduleName(): String =
        "attendance"

    /**
     * This function returns `true` if any disclaimer concerning the attendance is required; false otherwise.
     */
    fun shouldShowAttendanceDisclaimer(): Boolean =
        getBooleanWithVisibilityCheck(
            key = "has_disclaimer"
        )

    /**
     * This function returns `true` if an explanation for students regarding the attendance data should be shown; `false` otherwise.
     */
    fun shouldShowAttendanceDataExplanation(): Boolean =
        ResourcesUtil.getString(R.string.attendance_data_explanation).isNotEmpty()

    /**
     * This function returns `true` whether the scheduling time should be enabled in the time notation. Otherwise, `false` is returned.
     */
    fun isTimeEnabledInTimeNotation(): Boolean {
        // The three flags are expected to agree; time is shown if any one of them is set.
        val enableTime =
            getBooleanWithVisibilityCheck(
                key = "enable_time",
            )
        val enableStartTime =
            getBooleanWithVisibilityCheck(
                key = "enable_start_time",
            )
        val enableEndTime =
            getBooleanWithVisibilityCheck(
                key = "enable_end_time",
            )

        // A mismatch is only reported when a start or end flag is set. Example: enable_time true
        // with both others false is accepted silently, while start true and end false is reported.
        if ((enableEndTime != enableStartTime || enableTime != enableEndTime) && (enableEndTime || enableStartTime)) {
            val message =
                "$baseConfigTag" + "_isTimeEnabledInTimeNotation: Incorrect external config - attendance time properties not equal"
            ErrorReporter.recordException(
                message,
                IllegalStateException(message)
            )
        }

        // Reporting does not change the result; any true flag enables time.
        return enableTime || enableEndTime || enableStartTime
    }

    /**
     * This function returns `true` whether the end date should be enabled in the time notation. Otherwise, `false` is returned.
     */
    fun isEndDateEnabledInTimeNotation(): Boolean =
        getBooleanWithVisibilityCheck(
            key = "enable_end_date",
        )

    /**
     * This function returns `true` whether the scheduling date should be enabled in the time notation. Otherwise, `false` is returned.
     */
    fun isStartDateEnabledInTimeNotation(): Boolean =
        getBooleanWithVisibilityCheck(
            key = "enable_start_date",
        )

    /**
     * This function returns `true` whether information concerning recent students' absences should be shown in the attendance UI; otherwise `false` is returned.
     */
    fun shouldShowRecentAbsencesInfo(): Boolean =
        getBooleanWithVisibilityCheck(
            key = "enable_detail_list",
        )

    companion object {
        // These values are only declared here; their meaning is set by the code that reads them.
        const val TYPE_AUTHORIZED = 1
        const val TYPE_UNAUTHORIZED = 2

        /**
         * The number of decimals used for the attended hours.
         */
        @JvmStatic
        val numberOfDecimalsInAttendedHours: Int
            get() = ResourcesUtil.getIntegerResource(R.integer.attendance_attended_hours_number_of_decimals)

        /**
         * The number of decimals used for the percentages.
         */
        @JvmStatic
        val numberOfDecimalsInPercentages: Int
            get() = ResourcesUtil.getIntegerResource(R.integer.attendance_percentage_number_of_decimals)

        /**
         * The number of decimals used for the provided hours.
         */
        @JvmStatic
        val numberOfDecimalsInProvidedHours: Int
            get() = ResourcesUtil.getIntegerResource(R.integer.attendance_provided_hours_number_of_decimals)
    }
}
