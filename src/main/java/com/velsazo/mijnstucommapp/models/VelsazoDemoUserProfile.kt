package com.velsazo.mijnstucommapp.models

import com.google.gson.annotations.SerializedName

/**
 * The @SerializedName key "firstname" maps to fullName; source defaults to "VelsaZoDemo" unless given.
 */
data class VelsazoDemoUserProfile(
    @SerializedName("firstname") var fullName: String? = null,
    var phone: String? = null,
    var email: String? = null,
    val source: String = "VelsaZoDemo"
)
