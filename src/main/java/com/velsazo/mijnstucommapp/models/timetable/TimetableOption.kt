/*
 * Serializable id and name pair whose hash combines both fields.
 */
package com.velsazo.mijnstucommapp.models.timetable

import java.io.Serializable
import java.util.Objects

data class TimetableOption(
    val id: String,
    val name: String
) : Serializable {
    override fun hashCode(): Int = Objects.hash(id, name)
}
