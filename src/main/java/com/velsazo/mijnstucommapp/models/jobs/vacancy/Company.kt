package com.velsazo.mijnstucommapp.models.jobs.vacancy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The company offering a vacancy, as shown on the company tab of the vacancy detail.
 */
data class Company(
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("website") val website: String? = null
) : Serializable
