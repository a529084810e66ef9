/*
 * A mutable record of a location's id, name, capacity, current status and next status, where every
 * field may be null.
 */
package com.velsazo.mijnstucommapp.models.roomavailability

import java.io.Serializable

data class LocationDetails(
    var id: String? = null,
    var name: String? = null,
    var capacity: Int? = null,
    var status: LocationStatus? = null,
    var nextStatus: LocationStatus? = null
) : Serializable
