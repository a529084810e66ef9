package com.velsazo.mijnstucommapp.models.external

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * loginCode is mapped to the external name "security_token" through the @SerializedName annotation.
 */
data class ExternalDeviceLoginDetails(
    @field:SerializedName("security_token")
    var loginCode: String? = null,
    var name: String? = null
) : Serializable
