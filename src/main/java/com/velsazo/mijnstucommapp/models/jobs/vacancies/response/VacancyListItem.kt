package com.velsazo.mijnstucommapp.models.jobs.vacancies.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One vacancy in a search result page: enough to show a row and open the detail by id.
 */
data class VacancyListItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("location") val location: String? = null
) : Serializable
