/*
 * Serializable attendance figures with every count defaulting to zero; the unknown share uses the
 * given value, or is derived from the other counts when none was given.
 */
package com.velsazo.mijnstucommapp.models.attendance

import java.io.Serializable

data class AttendanceStats(
    val total: Double = 0.0,
    val min: Double = 0.0,
    val current: Double = 0.0,
    val authorized: Double = 0.0,
    val unauthorized: Double = 0.0,
    private val unknown: Double? = null,
) : Serializable {
    val unknownValue: Double
        get() {
            // Example: with unknown null, total 10, current 6, authorized 2 and unauthorized 1
            // give 1.0.
            return unknown ?: calculateUnknown()
        }


    // Whatever part of the total is not accounted for, never below zero
    private fun calculateUnknown(): Double {
        val unknownHours = total - current - authorized - unauthorized

        // Counts that exceed the total, such as 10 − 8 − 2 − 1 = −1, are clamped to 0.0.
        if (unknownHours < 0) {
            return 0.0
        }

        return unknownHours
    }
}
