/*
 * Serializable attendance entry whose four fields are nullable but have no defaults, so each must
 * be passed.
 */
package com.velsazo.mijnstucommapp.models.attendance

import java.io.Serializable

data class AttendanceInfo(
    val type: Int?,
    val description: String?,
    val startDate: String?,
    val endDate: String?
) : Serializable
