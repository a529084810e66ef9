/*
 * Holds a company address in which any part may be null.
 */
package com.velsazo.mijnstucommapp.models.talent

import java.io.Serializable

data class CompanyLocation(
    val city: String? = null,
    val country: String? = null,
    val address: String? = null,
    val postcode: String? = null
) : Serializable
