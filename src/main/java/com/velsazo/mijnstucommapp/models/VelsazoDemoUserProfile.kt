package com.velsazo.mijnstucommapp.models

import x7.c_2

/**
 * The c_2 key "firstname" maps to fullName; source defaults to "VelsaZoDemo" unless given.
 */
data class VelsazoDemoUserProfile(
    @c_2("firstname") var fullName: String? = null,
    var phone: String? = null,
    var email: String? = null,
    val source: String = "VelsaZoDemo"
)
