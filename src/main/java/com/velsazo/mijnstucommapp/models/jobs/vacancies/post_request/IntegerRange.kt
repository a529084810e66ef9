package com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request

/**
 * A data class representing a range of integer values.
 *
 * This class is used for ranges such as hours per week.
 *
 * @property min The minimum value of the range. Defaults to 0.
 * @property max The maximum value of the range. Defaults to 0.
 */
data class IntegerRange(
    val min: Int = 0,
    val max: Int = 0,
) : java.io.Serializable
