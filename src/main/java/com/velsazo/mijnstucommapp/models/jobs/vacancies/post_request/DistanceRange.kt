/*
 * Represents a search radius around a latitude and longitude point.
 */
package com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request

data class DistanceRange(
    val radius: Int,
    val latitude: Double,
    val longitude: Double,
) : java.io.Serializable
