package com.velsazo.mijnstucommapp.models.attendance

import java.io.Serializable
import x7.c_2

/**
 * c_2 keys map JSON names onto these fields; none are nullable or defaulted.
 */
data class Attendance(
    @c_2("items") val courses: List<AttendanceInfo>,
    @c_2("attendance_absolute") val absoluteStats: AttendanceStats,
    @c_2("attendance_relative") val relativeStats: AttendanceStats
) : Serializable
