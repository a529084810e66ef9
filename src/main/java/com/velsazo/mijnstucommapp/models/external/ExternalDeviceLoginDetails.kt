package com.velsazo.mijnstucommapp.models.external

import java.io.Serializable
import x7.c_2

/**
 * loginCode is mapped to the external name "security_token" through the c_2 annotation.
 */
data class ExternalDeviceLoginDetails(
    @field:c_2("security_token")
    var loginCode: String? = null,
    var name: String? = null
) : Serializable
