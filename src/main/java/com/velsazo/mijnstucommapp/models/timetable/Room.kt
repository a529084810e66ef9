package com.velsazo.mijnstucommapp.models.timetable

import com.velsazo.mijnstucommapp.models.presenceregistration.Beacon
import java.io.Serializable

/**
 * A room of a location; its beacons let presence registration recognise the room. The room name
 * is the first component.
 */
data class Room(
    val name: String? = null,
    val beacons: List<Beacon> = emptyList()
) : Serializable
