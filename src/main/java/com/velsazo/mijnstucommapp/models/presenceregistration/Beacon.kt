/*
 * Serializable value holding optional uuid, major and minor strings, all null by default.
 */
package com.velsazo.mijnstucommapp.models.presenceregistration

import java.io.Serializable

data class Beacon(

    val uuid: String? = null,
    val major: String? = null,
    val minor: String? = null

) : Serializable
