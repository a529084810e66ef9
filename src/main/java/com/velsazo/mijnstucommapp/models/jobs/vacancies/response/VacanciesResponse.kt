/*
 * Gson-filled page of a vacancy search. The jobs and meta_data keys map through SerializedName and
 * are null when absent.
 */
package com.velsazo.mijnstucommapp.models.jobs.vacancies.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of a vacancy search: the vacancies and the paging position.
 */
data class VacanciesResponse(
    @SerializedName("jobs") val jobs: List<VacancyListItem>? = null,
    @SerializedName("meta_data") val metaData: MetaData? = null
) : Serializable {

    /**
     * Wraps only the pagination object, a separate level that matches the JSON nesting.
     */
    data class MetaData(
        @SerializedName("pagination") val pagination: Pagination? = null
    ) : Serializable

    /** current is the page returned, total the number of pages. */
    data class Pagination(
        @SerializedName("current") val current: Int = 0,
        @SerializedName("total") val total: Int = 0
    ) : Serializable
}
