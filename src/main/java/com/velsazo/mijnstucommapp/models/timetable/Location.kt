package com.velsazo.mijnstucommapp.models.timetable

import java.io.Serializable

/**
 * Where a timetable event takes place: a building and the rooms used in it. The building name is
 * the first component, the rooms the second.
 */
data class Location(
    val name: String? = null,
    val rooms: List<Room> = emptyList()
) : Serializable
