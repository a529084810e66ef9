/*
 * Holds a device token plus a constant platform type.
 */
package com.velsazo.mijnstucommapp.models.requestmodels

import java.io.Serializable

data class DeviceRequestModel(
    val token: String,
) : Serializable {
    /**
     * This is a body property, so it is left out of equals, hashCode, copy and toString.
     */
    val type: String = "Android"
}
