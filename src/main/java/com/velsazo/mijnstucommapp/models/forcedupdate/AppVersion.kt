/*
 * Carries the store and minimum app versions and an update message read by Gson. Every field is
 * nullable and defaults to null.
 */
package com.velsazo.mijnstucommapp.models.forcedupdate

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("store")
    val storeVersion: String? = null,

    @SerializedName("minimum")
    val minimumVersion: String? = null,

    val minSdkVersion: String? = null,
    val supportedSdkVersion: String? = null,

    @SerializedName("text")
    val updateText: String? = null
) : Serializable
