/*
 * One status entry: nullable start and end dates, type, reason and notes.
 */
package com.velsazo.mijnstucommapp.models.staffmembers

import java.io.Serializable

data class StaffmemberStatus(
    val startDate: String?,
    val endDate: String?,
    val notes: String?,
    val type: String?,
    val reason: String?,
) : Serializable
