/*
 * Serializable holder for one mutable, optional id string that defaults to null.
 */
package com.velsazo.mijnstucommapp.models.presenceregistration

import java.io.Serializable

data class BeaconId(

    var id: String? = null

) : Serializable
