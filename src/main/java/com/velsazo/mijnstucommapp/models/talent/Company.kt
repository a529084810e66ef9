/*
 * Describes a company read by Gson; the JSON key logo fills logoUrl, and every field, the nested
 * location included, defaults to null.
 */
package com.velsazo.mijnstucommapp.models.talent

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Company(
    val location: CompanyLocation? = null,
    val name: String? = null,
    val email: String? = null,
    val website: String? = null,
    @SerializedName("logo") val logoUrl: String? = null,
    val size: String? = null,
    val description: String? = null
) : Serializable
