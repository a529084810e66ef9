/*
 * Pairs a room id with its name, both defaulting to empty.
 */
package com.velsazo.mijnstucommapp.models.roomavailability

import java.io.Serializable

data class RoomNameAndId(
    val id: String = "",
    val name: String = ""
) : Serializable
