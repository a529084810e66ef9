package com.velsazo.mijnstucommapp.models.talent

import java.io.Serializable

/**
 * A vacancy matched to the student's talent profile. provider and providerId name the source
 * it came from; contactTypes lists the ways the company may be contacted (ids of ContactTypes).
 */
data class Match(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val location: String? = null,
    val datePublished: String? = null,
    val dateStart: String? = null,
    val jobOfferType: String? = null,
    val applyUrl: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val company: Company? = null,
    val contactTypes: List<IDName>? = null
) : Serializable
