/*
 * Gson-filled vacancy detail whose snake_case keys map through SerializedName. Every parameter has
 * a default, so Kotlin provides a no-argument constructor and a missing key keeps its default: 0
 * for id and null for the rest.
 */
package com.velsazo.mijnstucommapp.models.jobs.vacancy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The detail of one vacancy. contactOptions lists the ways the student may be contacted, by the
 * ids of ContactOptions.
 */
data class Vacancy(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("job_type") val jobType: String? = null,
    @SerializedName("published") val published: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("hours_per_week") val hoursPerWeek: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("info_link") val infoLink: String? = null,
    @SerializedName("apply_link") val applyLink: String? = null,
    @SerializedName("company") val company: Company? = null,
    @SerializedName("contact_options") val contactOptions: List<ContactOption>? = null
) : Serializable {

    /**
     * One contact option, whose name defaults to an empty string, not null, when the key is
     * missing.
     */
    data class ContactOption(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String = ""
    ) : Serializable
}
