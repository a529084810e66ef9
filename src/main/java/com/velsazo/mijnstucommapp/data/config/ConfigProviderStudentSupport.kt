/*
 * Turns the student-support module's string settings into Android colour ints and status values.
 * Every colour getter follows one pattern: it reads the key through getStringWithVisibilityCheck,
 * parses a non-empty value with Color.parseColor, reports a parse failure to ErrorReporter, and
 * returns a bundled colour on empty or bad input. getTicketIndicatorColor keys the lookup by a
 * StudentSupportStatus, which getStudentSupportStatusForString derives from a status string.
 */
package com.velsazo.mijnstucommapp.data.config

import android.graphics.Color
import com.velsazo.fontys.R
import app.util.ErrorReporter
import app.util.ResourcesUtil
import status.StudentSupportStatus

/**
 * Reads the "student_support" config module; each colour getter falls back to a bundled colour
 * resource when the key is missing, empty or unparseable.
 */
class ConfigProviderStudentSupport : BaseConfigProvider() {

    override fun moduleName(): String {
        return "student_support"
    }

    fun getAddTicketButtonColor(): Int {
        var buttonColor = getStringWithVisibilityCheck("add_ticket_button_color")
        // An empty string means not configured and skips parsing without reporting an error.
        if (buttonColor.isNotEmpty()) {
            // A value of only spaces is not empty, so it reaches parseColor, fails and is
            // reported.
            try {
                // Color.parseColor takes forms such as "#1A73E8" or "#801A73E8" and a few colour
                // names. "1A73E8" without the hash throws IllegalArgumentException, which is
                // reported and ends in default_blue.
                return Color.parseColor(buttonColor)
            } catch (exception: IllegalArgumentException) {
                // The report gets a fresh IllegalStateException, so the parse failure reaches it
                // only through the message text.
                ErrorReporter.recordException(
                    "$baseConfigTag" + "_" + "getAddTicketButtonColor() - addTicketButtonColor could not be parsed to Color, ${exception.message}, addTicketButtonColor: $buttonColor",
                    IllegalStateException()
                )
            }
        }
        // Also reached after a parse failure, so callers always get a usable colour.
        return ResourcesUtil.getColorResource(R.color.default_blue)
    }

    fun getOverlayBackgroundColor(): Int {
        val overlayBackgroundColor = getStringWithVisibilityCheck("overlay_background_color")
        if (overlayBackgroundColor.isNotEmpty()) {
            try {
                return Color.parseColor(overlayBackgroundColor)
            } catch (exception: IllegalArgumentException) {
                ErrorReporter.recordException(
                    "$baseConfigTag" + "_" + "getOverlayBackgroundColor() - overlayBackgroundColor could not be parsed to Color, ${exception.message}, overlayBackgroundColor: $overlayBackgroundColor",
                    IllegalStateException()
                )
            }
        }
        return ResourcesUtil.getColorResource(R.color.default_blue)
    }

    fun getOverlayTextColor(): Int {
        val overlayTextColor = getStringWithVisibilityCheck("overlay_text_color")
        if (overlayTextColor.isNotEmpty()) {
            try {
                return Color.parseColor(overlayTextColor)
            } catch (exception: IllegalArgumentException) {
                ErrorReporter.recordException(
                    "$baseConfigTag" + "_" + "getOverlayTextColor() - overlayTextColor could not be parsed to Color, ${exception.message}, overlayTextColor: $overlayTextColor",
                    IllegalStateException()
                )
            }
        }
        // The overlay text default is white20, unlike the other getters which default to
        // default_blue.
        return ResourcesUtil.getColorResource(R.color.white20)
    }

    fun getTicketIndicatorColor(studentSupportStatus: StudentSupportStatus): Int {
        // The status key itself is the config key, so each status gets its own colour entry.
        val ticketIndicatorColor = getStringWithVisibilityCheck(studentSupportStatus.key)
        if (ticketIndicatorColor.isNotEmpty()) {
            try {
                return Color.parseColor(ticketIndicatorColor)
            } catch (exception: IllegalArgumentException) {
                ErrorReporter.recordException(
                    "$baseConfigTag" + "_" + "getTicketIndicatorColor() - ticketIndicatorColor could not be parsed to Color, ${exception.message}, ticketIndicatorColor: $ticketIndicatorColor",
                    IllegalStateException()
                )
            }
        }
        return ResourcesUtil.getColorResource(R.color.default_blue)
    }

    fun getStudentSupportStatusForString(status: String?): StudentSupportStatus {
        // Kotlin's uppercase() ignores the device language, so a lower-case status string finds
        // its constant the same way on every device.
        return try {
            if (status != null) {
                // Matches enum names case-insensitively by uppercasing; an unknown name throws and
                // is mapped to UNKNOWN below.
                StudentSupportStatus.valueOf(status.uppercase())
            } else {
                // A null status is treated as UNKNOWN without reporting, unlike an unrecognised
                // string.
                StudentSupportStatus.UNKNOWN
            }
        } catch (exception: IllegalArgumentException) {
            // Only an unknown name ends here; the report wraps the IllegalArgumentException, so
            // its stack is kept.
            ErrorReporter.recordException(
                "$baseConfigTag" + "_" + "getStringResIdForIssueStatus() - something went wrong, status: $status",
                Exception(exception)
            )
            StudentSupportStatus.UNKNOWN
        }
    }
}
