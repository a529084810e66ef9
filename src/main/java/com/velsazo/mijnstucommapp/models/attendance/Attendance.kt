package com.velsazo.mijnstucommapp.models.attendance

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * @SerializedName keys map JSON names onto these fields; none are nullable or defaulted.
 */
data class Attendance(
    @SerializedName("items") val courses: List<AttendanceInfo>,
    @SerializedName("attendance_absolute") val absoluteStats: AttendanceStats,
    @SerializedName("attendance_relative") val relativeStats: AttendanceStats
) : Serializable
